package app.data;

public final class ItemRemoveContinuation extends u4.c_2 {

    public final NodeManager this$0;

    public int label;

    public Node L$0;

    public Object result;

    public ItemRemoveContinuation(NodeManager nodeManager, u4.c_2 completion) {
        super(completion);
        this.this$0 = nodeManager;
    }

    /**
     * Resumption entry: stores the result, sets the sign bit of label and re-enters fetchPushUrl
     * with this object.
     */
    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPushUrl(null, this);
    }
}
