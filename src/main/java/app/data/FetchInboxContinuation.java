package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.Json;

public final class FetchInboxContinuation extends ContinuationImpl {
	public Json json;
	public Object result;
	public int label;
	public final SessionAdapter owner;

	public FetchInboxContinuation(SessionAdapter owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit of label marks this as a resumption before fetchInbox is
		// re-entered.
		this.label |= 0x80000000;
		return this.owner.fetchInbox(null, null, null, this);
	}
}
