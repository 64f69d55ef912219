package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class FlagContinuation extends ContinuationImpl {
    public String url;
    public Mutex channel;
    public String title;
    public Node state;
    public Object pending;
    public Notice node;
    public boolean retry;
    public Object response;
    public int label;
    public final NodeManager repository;

    public FlagContinuation(NodeManager nodeManager, ContinuationImpl continuation) {
        super(continuation);
        this.repository = nodeManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.response = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.sync(null, false, this);
    }
}
