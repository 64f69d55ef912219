package app.data;

public final class ProfileSaveContinuation extends u4.c_2 {

    public final NodeManager this$0;

    public int label;

    public Object result;

    public Object L$0;

    public Object L$1;

    public b5.r_2 L$2;

    public ProfileSaveContinuation(NodeManager nodeManager, u4.c_2 completion) {
        super(completion);
        this.this$0 = nodeManager;
    }

    /**
     * Resumption entry: keeps the result and sets the sign bit of label, e.g. 1 becomes
     * -2147483647, before re-entering saveProfile.
     */
    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveProfile(null, null, this);
    }
}
