package app.data;

public final class ResumeFrameC extends u4.c_2 {
	/**
	 * These fields hold connectServer's locals across suspension.
	 */
	public String nodeId;
	public String base;
	public Manifest message;
	public b5.y_2 channel;
	public Object result;
	public int labels;
	public final SessionAdapter owner;

	public ResumeFrameC(SessionAdapter owner, u4.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	public final Object k(Object result) {
		this.result = result;
		// The sign bit of labels marks this as a resumption.
		this.labels |= 0x80000000;
		return this.owner.connectServer(null, this);
	}
}
