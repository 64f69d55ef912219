/*
 * Empties the media cache. While it holds the SimpleCache monitor, it copies the current key set
 * into a list and removes the resource stored under each of those keys. invoke builds a fresh copy
 * through create and runs it synchronously.
 */
package app.notify.ui;

import com.c2345.lightnotify.LightNotifyApp;

import app.playback.CacheHolder;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearCacheTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LightNotifyApp app;

    public ClearCacheTask(LightNotifyApp app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearCacheTask(this.app, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearCacheTask task = (ClearCacheTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CacheHolder cacheHolder = this.app.getMediaCache();
        // Locks the same cache object that CacheSizeSaver locks, so clearing and resizing do not
        // interleave.
        synchronized (cacheHolder.getSimpleCache()) {
            // The loop walks a snapshot list rather than the live key set, because removeResource
            // changes that set while the loop is running.
            Iterator<String> iterator = CollectionsKt.toList(cacheHolder.getSimpleCache().getKeys()).iterator();
            while (iterator.hasNext()) {
                cacheHolder.getSimpleCache().removeResource(iterator.next());
            }
        }
        return Unit.INSTANCE;
    }
}
