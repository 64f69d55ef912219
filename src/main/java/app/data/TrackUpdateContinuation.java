package app.data;

public final class TrackUpdateContinuation extends u4.c_2 {

    public final NodeManager this$0;

    public int label;

    public C4.v_2 L$2;

    public Snapshot L$1;

    public String L$0;

    public Object result;

    public TrackUpdateContinuation(NodeManager nodeManager, u4.c_2 completion) {
        super(completion);
        this.this$0 = nodeManager;
    }

    /**
     * Resumption entry: saves the result, sets the sign bit of label, e.g. 1 becomes -2147483647,
     * then re-enters updateTrack.
     */
    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateTrack(null, null, false, this);
    }
}
