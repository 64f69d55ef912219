/*
 * Saves a new media cache limit and applies it right away. invokeSuspend first checks the size
 * against four allowed values. It then stores the size in the settings under "cache_mb", and while
 * holding the SimpleCache monitor it sets the evictor's byte limit and calls evict on the cache.
 * invoke builds a fresh copy through create and runs it synchronously, so a rejected size throws
 * straight out of invoke.
 */
package app.notify.ui;

import com.c2345.lightnotify.LightNotifyApp;

import androidx.media3.datasource.cache.SimpleCache;

import app.data.NodeManager;
import app.playback.CacheEvictor;
import app.playback.CacheHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CacheSizeSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LightNotifyApp app;
    public final int megabytes;

    public CacheSizeSaver(LightNotifyApp app, int megabytes, Continuation continuation) {
        super(2, continuation);
        this.app = app;
        this.megabytes = megabytes;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CacheSizeSaver(this.app, this.megabytes, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CacheSizeSaver saver = (CacheSizeSaver) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CacheHolder cacheHolder = this.app.getMediaCache();
        int megabytes = this.megabytes;
        Integer[] allowedSizes = new Integer[4];
        allowedSizes[0] = 100;
        allowedSizes[1] = 500;
        allowedSizes[2] = 1000;
        allowedSizes[3] = 2000;
        // Any size other than 100, 500, 1000 or 2000 skips both writes and falls through to the
        // IllegalArgumentException at the end.
        if (!ArraysKt.asList(allowedSizes).contains(Integer.valueOf(megabytes))) {
        } else {
            ((NodeManager) cacheHolder.secondary).settings.edit().putInt("cache_mb", megabytes).apply();
            // Locking on the SimpleCache object keeps the limit change and the eviction from
            // interleaving with other code that locks the same cache, such as ClearCacheTask.
            synchronized (cacheHolder.getSimpleCache()) {
                CacheEvictor evictor = (CacheEvictor) cacheHolder.tertiary;
                SimpleCache cache = cacheHolder.getSimpleCache();
                evictor.getClass();
                Intrinsics.checkNotNullParameter(cache, "cache");
                // Converts megabytes to bytes in long arithmetic: 500 gives 500 × 1024 × 1024 =
                // 524,288,000 bytes.
                evictor.maxBytes = (long) megabytes * 1024 * 1024;
                evictor.evict(cache, 0L);
            }
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }
}
