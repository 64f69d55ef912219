package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PushLinkContinuation extends ContinuationImpl {

    public final NodeManager this$0;

    public int label;

    public Node L$0;

    public Object result;

    public PushLinkContinuation(NodeManager repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    /**
     * Resumption entry: stores the result, sets the sign bit of label and re-enters pushLink
     * with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushLink(null, this);
    }
}
