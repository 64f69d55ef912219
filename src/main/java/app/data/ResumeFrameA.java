package app.data;

public final class ResumeFrameA extends u4.c_2 {
	public b5.r_2 state;
	public Object result;
	public int labels;
	public final SessionAdapter owner;

	public ResumeFrameA(SessionAdapter owner, u4.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	public final Object k(Object result) {
		this.result = result;
		// The sign bit of labels marks this as a resumption before sendRequest is re-entered.
		this.labels |= 0x80000000;
		return this.owner.sendRequest(null, null, null, null, this);
	}
}
