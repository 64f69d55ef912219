package app.data;

public final class ItemUpdateContinuation extends u4.c_2 {

    public final NodeManager this$0;

    public int label;

    public NodeManager L$4;

    public String L$2;

    public String L$3;

    public Object result;

    public Object L$0;

    public V4.a_2 L$1;

    public ItemUpdateContinuation(NodeManager nodeManager, u4.c_2 completion) {
        super(completion);
        this.this$0 = nodeManager;
    }

    /**
     * Resumption entry: records the result, sets the sign bit of label, e.g. 3 becomes
     * -2147483645, and re-enters updateItem with this object.
     */
    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateItem(null, this);
    }
}
