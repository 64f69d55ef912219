/*
 * Schedules periodic catch-up work while the enabled state is true. It builds a WorkManager
 * request that runs CatchUpWorker every 15 minutes, only when a network is connected, and enqueues
 * it under a fixed unique name. When the state is false nothing is enqueued or cancelled, so work
 * that was scheduled earlier stays in place. invoke builds a fresh copy through create and runs
 * invokeSuspend synchronously.
 */
package app.notify.ui;

import androidx.compose.runtime.MutableState;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.c2345.lightnotify.CatchUpWorker;
import com.c2345.lightnotify.LightNotifyApp;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CatchUpScheduler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LightNotifyApp app;
    public final MutableState enabled;

    public CatchUpScheduler(LightNotifyApp app, MutableState enabled, Continuation continuation) {
        super(2, continuation);
        this.app = app;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CatchUpScheduler(this.app, this.enabled, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument must be a CoroutineScope, or this cast throws ClassCastException.
        CatchUpScheduler scheduler = (CatchUpScheduler) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        scheduler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The WorkManager instance is fetched before the enabled check, so it is obtained even
        // when nothing gets scheduled.
        WorkManager workManager = WorkManager.getInstance(this.app);
        if ((Boolean) this.enabled.getValue()) {
            // 15 minutes is exactly the minimum interval, so WorkManager neither clamps it nor logs a
            // warning; the flex period equals the interval.
            PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(CatchUpWorker.class, 15L, TimeUnit.MINUTES);
            // CONNECTED holds each run back until some network connection is available; every
            // other constraint keeps its default.
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            builder.setConstraints(constraints);
            // Every run enqueues under the same fixed name "message-catch-up" rather than a new
            // one; KEEP leaves an already scheduled work in place.
            workManager.enqueueUniquePeriodicWork("message-catch-up", ExistingPeriodicWorkPolicy.KEEP, builder.build());
        }
        return Unit.INSTANCE;
    }
}
