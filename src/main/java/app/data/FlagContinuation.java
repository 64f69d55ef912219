package app.data;

public final class FlagContinuation extends u4.c_2 {
    public String url;
    public V4.a_2 channel;
    public String title;
    public Node state;
    public Object pending;
    public Notice node;
    public boolean retry;
    public Object response;
    public int label;
    public final NodeManager repository;

    public FlagContinuation(NodeManager nodeManager, u4.c_2 continuation) {
        super(continuation);
        this.repository = nodeManager;
    }

    @Override
    public final Object k(Object obj) {
        this.response = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.connect(null, false, this);
    }
}
