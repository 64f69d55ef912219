package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.JsonObject;

public final class FetchContinuation extends ContinuationImpl {
	/**
	 * These fields hold fetch's locals across suspension.
	 */
	public String nodeId;
	public String base;
	public Manifest manifest;
	public JsonObject reply;
	public Object result;
	public int label;
	public final SessionAdapter owner;

	public FetchContinuation(SessionAdapter owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit of label marks this as a resumption.
		this.label |= 0x80000000;
		return this.owner.fetch(null, this);
	}
}
