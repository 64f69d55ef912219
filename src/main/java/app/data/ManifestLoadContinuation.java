package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ManifestLoadContinuation extends ContinuationImpl {
    public Node state;
    public Object result;
    public int label;
    public final NodeManager repository;

    public ManifestLoadContinuation(NodeManager nodeManager, ContinuationImpl continuation) {
        super(continuation);
        this.repository = nodeManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.shareMessage(null, null, this);
    }
}
