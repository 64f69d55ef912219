/*
 * Keeps NodeManager.sync's locals (url, mutex, title, server, pending, event, wait) while it is
 * suspended, with label as the resume point. invokeSuspend records the result, sets label's sign
 * bit and calls sync again with this frame.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SyncContinuation extends ContinuationImpl {
    public String url;
    public Mutex mutex;
    public String title;
    public Node server;
    public Object pending;
    public Notice event;
    public boolean wait;
    public Object result;
    public int label;
    public final NodeManager repository;

    public SyncContinuation(NodeManager repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.sync(null, false, this);
    }
}
