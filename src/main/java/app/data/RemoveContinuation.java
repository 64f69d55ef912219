package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class RemoveContinuation extends ContinuationImpl {

    public final NodeManager this$0;

    public int label;

    public Mutex L$1;

    public String L$0;

    public Object result;

    public RemoveContinuation(NodeManager repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    /**
     * Resumption entry: saves the result and sets the sign bit of label before re-entering
     * remove with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.remove(null, this);
    }
}
