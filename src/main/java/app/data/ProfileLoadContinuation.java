package app.data;

public final class ProfileLoadContinuation extends u4.c_2 {

    public final NodeManager this$0;

    public int label;

    public Message2 L$1;

    public Object result;

    public String L$0;

    public String L$2;

    public ProfileLoadContinuation(NodeManager nodeManager, u4.c_2 completion) {
        super(completion);
        this.this$0 = nodeManager;
    }

    /**
     * Resumption entry: stores the result and sets the sign bit of label, e.g. 2 becomes
     * -2147483646, then re-enters loadProfile.
     */
    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadProfile(null, null, null, this);
    }
}
