package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.Json;

public final class ConnectContinuation extends ContinuationImpl {

    public final NodeManager this$0;

    public int label;

    public Object result;

    public Object L$0;

    public Object L$1;

    public Json L$2;

    public ConnectContinuation(NodeManager repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    /**
     * Resumption entry: keeps the result and sets the sign bit of label, e.g. 1 becomes
     * -2147483647, before re-entering connect.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connect(null, null, this);
    }
}
