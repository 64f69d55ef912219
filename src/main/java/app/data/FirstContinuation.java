package app.data;

public final class FirstContinuation extends u4.c_2 {

    public final NodeManager this$0;

    public int label;

    public Object result;

    public Object L$0;

    public FirstContinuation(NodeManager nodeManager, u4.c_2 completion) {
        super(completion);
        this.this$0 = nodeManager;
    }

    /**
     * Resumption entry: records the result, sets the sign bit of label and re-enters findFirst
     * with this object.
     */
    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findFirst(null, null, this);
    }
}
