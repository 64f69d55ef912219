package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ApplyInboxContinuation extends ContinuationImpl {

    public final NodeManager this$0;

    public int label;

    public Ref.ObjectRef L$2;

    public Snapshot L$1;

    public String L$0;

    public Object result;

    public ApplyInboxContinuation(NodeManager repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    /**
     * Resumption entry: saves the result, sets the sign bit of label, e.g. 1 becomes -2147483647,
     * then re-enters applyInbox.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyInbox(null, null, false, this);
    }
}
