package app.notify.ui;

import com.c2345.lightnotify.LightNotifyApp;

import app.playback.CacheHolder;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Removes every key of the media cache index.
 */
public final class ClearCacheTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LightNotifyApp app;

    public ClearCacheTask(LightNotifyApp app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object object, Continuation object2) {
        return new ClearCacheTask(this.app, object2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ClearCacheTask task = (ClearCacheTask) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        CacheHolder cacheHolder = this.app.getMediaCache();
        // The lock is held for the whole loop, so a cache size change cannot run its eviction
        // between removals. With an empty index the loop does nothing.
        synchronized (cacheHolder.getSimpleCache()) {
            Iterator<String> iterator = ((List<String>) CollectionsKt.toList(cacheHolder.getSimpleCache().getKeys())).iterator();
            while (iterator.hasNext()) {
                cacheHolder.getSimpleCache().removeResource(iterator.next());
            }
        }
        return Unit.INSTANCE;
    }
}
