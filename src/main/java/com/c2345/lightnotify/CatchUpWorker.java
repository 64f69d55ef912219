package com.c2345.lightnotify;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.data.Node;
import app.data.NodeManager;
import app.data.SavedState;
import app.notify.CatchUpContinuation;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The periodic catch-up work "message-catch-up" (CatchUpScheduler): once the store has loaded,
 * syncs every saved server once, so messages that arrived while no connection ran are fetched and
 * notified.
 */
public final class CatchUpWorker extends CoroutineWorker {

    public CatchUpWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final Object doWork(Continuation continuation) {
        CatchUpContinuation frame;
        // A resumption comes back with its own frame, marked by the sign bit of label.
        if (continuation instanceof CatchUpContinuation && (((CatchUpContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CatchUpContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CatchUpContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        NodeManager store;
        Iterator iterator;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                store = ((LightNotifyApp) getApplicationContext()).getRepository();
                frame.store = store;
                frame.label = 1;
                if (store.ready.join(frame) == suspended) {
                    return suspended;
                }
                iterator = ((SavedState) store.getServers().getValue()).nodes.iterator();
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                store = frame.store;
                iterator = ((SavedState) store.getServers().getValue()).nodes.iterator();
                break;
            case 2:
                store = frame.store;
                iterator = frame.iterator;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // A server that fails to sync does not keep the others from syncing.
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (iterator.hasNext()) {
            Node node = (Node) iterator.next();
            frame.store = store;
            frame.iterator = iterator;
            frame.label = 2;
            try {
                if (store.sync(node.id, false, frame) == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                // A server that fails to sync does not keep the others from syncing.
            }
        }
        return ListenableWorker.Result.success();
    }
}
