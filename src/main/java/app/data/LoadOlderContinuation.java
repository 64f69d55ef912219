package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class LoadOlderContinuation extends ContinuationImpl {

    public final NodeManager this$0;

    public int label;

    public NodeManager L$4;

    public String L$2;

    public String L$3;

    public Object result;

    public Object L$0;

    public Mutex L$1;

    public LoadOlderContinuation(NodeManager repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    /**
     * Resumption entry: records the result, sets the sign bit of label, e.g. 3 becomes
     * -2147483645, and re-enters loadOlder with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadOlder(null, this);
    }
}
