package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadMessageContinuation extends ContinuationImpl {

    public final NodeManager this$0;

    public int label;

    public Object result;

    public Object L$0;

    public LoadMessageContinuation(NodeManager repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    /**
     * Resumption entry: records the result, sets the sign bit of label and re-enters loadMessage
     * with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMessage(null, null, this);
    }
}
