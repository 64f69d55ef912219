/*
 * Keeps the suspended state of a worker's doWork call between suspensions. The fields hold the
 * repository, an iterator and a step label that doWork reads and writes. When the coroutine
 * resumes, invokeSuspend stores the result and calls doWork again with this same object.
 */
package app.notify;

import app.data.NodeManager;

import com.c2345.lightnotify.CatchUpWorker;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine state for {@link CatchUpWorker#doWork}. */
public final class CatchUpContinuation extends ContinuationImpl {

    public NodeManager repository;

    public Iterator iterator;
    public int label;
    public Object result;

    public final CatchUpWorker worker;

    public CatchUpContinuation(CatchUpWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Or-ing in the sign bit leaves the low bits of label unchanged, so the step stored there
        // survives the marking.
        label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
