package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActContinuation extends ContinuationImpl {

    public final NodeManager this$0;

    public int label;

    public Message L$1;

    public Object result;

    public String L$0;

    public String L$2;

    public ActContinuation(NodeManager repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    /**
     * Resumption entry: stores the result and sets the sign bit of label, e.g. 2 becomes
     * -2147483646, then re-enters act.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.act(null, null, null, this);
    }
}
