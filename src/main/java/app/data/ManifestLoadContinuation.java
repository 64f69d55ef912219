package app.data;

public final class ManifestLoadContinuation extends u4.c_2 {
    public Node state;
    public Object result;
    public int label;
    public final NodeManager repository;

    public ManifestLoadContinuation(NodeManager nodeManager, u4.c_2 continuation) {
        super(continuation);
        this.repository = nodeManager;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.shareMessage(null, null, this);
    }
}
