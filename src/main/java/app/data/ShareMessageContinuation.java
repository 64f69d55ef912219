/*
 * Suspension frame for NodeManager.shareMessage: server keeps the Node across suspension, and
 * label records the resume point. invokeSuspend stores the result, sets label's sign bit and calls
 * shareMessage again with this frame.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareMessageContinuation extends ContinuationImpl {
    public Node server;
    public Object result;
    public int label;
    public final NodeManager repository;

    public ShareMessageContinuation(NodeManager repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.shareMessage(null, null, this);
    }
}
