package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.Json;

public final class FetchMessageContinuation extends ContinuationImpl {
	public Json json;
	public Object result;
	public int label;
	public final SessionAdapter owner;

	public FetchMessageContinuation(SessionAdapter owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit of label marks this as a resumption before fetchMessage is re-entered.
		this.label |= 0x80000000;
		return this.owner.fetchMessage(null, null, null, null, this);
	}
}
