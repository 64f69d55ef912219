package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SendReceiptsContinuation extends ContinuationImpl {

    public final NodeManager this$0;

    public int label;

    public String L$0;

    public String L$1;

    public Object result;

    public List L$2;

    public SendReceiptsContinuation(NodeManager repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    /**
     * Resumption entry: stores the result, sets the sign bit of label, e.g. 2 becomes -2147483646,
     * and re-enters sendReceipts.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendReceipts(null, null, this);
    }
}
