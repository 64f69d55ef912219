package app.data;

public final class NameContinuation extends u4.c_2 {

    public final NodeManager this$0;

    public int label;

    public String L$0;

    public Object result;

    public NameContinuation(NodeManager nodeManager, u4.c_2 completion) {
        super(completion);
        this.this$0 = nodeManager;
    }

    /**
     * Resumption entry: records the result, sets the sign bit of label and re-enters updateName
     * with this object.
     */
    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateName(null, this);
    }
}
