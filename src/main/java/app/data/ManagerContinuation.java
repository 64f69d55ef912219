package app.data;

public final class ManagerContinuation extends u4.c_2 {

    public final NodeManager this$0;

    public int label;

    public V4.a_2 L$1;

    public String L$0;

    public Object result;

    public ManagerContinuation(NodeManager nodeManager, u4.c_2 completion) {
        super(completion);
        this.this$0 = nodeManager;
    }

    /**
     * Resumption entry: saves the result and sets the sign bit of label before re-entering
     * runLocked with this object.
     */
    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runLocked(null, this);
    }
}
