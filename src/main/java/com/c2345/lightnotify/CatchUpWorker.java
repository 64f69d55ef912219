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
        NodeManager repository;
        Iterator iterator;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                repository = ((LightNotifyApp) getApplicationContext()).getRepository();
                frame.repository = repository;
                frame.label = 1;
                if (repository.ready.join(frame) == suspended) {
                    return suspended;
                }
                iterator = ((SavedState) repository.getServers().getValue()).nodes.iterator();
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                repository = frame.repository;
                iterator = ((SavedState) repository.getServers().getValue()).nodes.iterator();
                break;
            case 2:
                repository = frame.repository;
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
            frame.repository = repository;
            frame.iterator = iterator;
            frame.label = 2;
            try {
                if (repository.sync(node.id, false, frame) == suspended) {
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
