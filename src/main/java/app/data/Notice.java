/*
 * Pairs a node id with a message. Both must be non-null, and equality and hashing depend on both.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class Notice {
	public final String node;
	public final Message message;

	public Notice(String node, Message message) {
		Intrinsics.checkNotNullParameter(node, "node");
		Intrinsics.checkNotNullParameter(message, "message");
		this.node = node;
		this.message = message;
	}

	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Notice)) return false;
		Notice other = (Notice) obj;
		if (!Intrinsics.areEqual(this.node, other.node)) return false;
		if (!Intrinsics.areEqual(this.message, other.message)) return false;
		return true;
	}

	/**
	 * Multiplies the node hash by 31 and adds the message hash, covering the same two fields that
	 * equals compares.
	 */
	public final int hashCode() {
		return this.message.hashCode() + this.node.hashCode() * 31;
	}

	public final String toString() {
		return "Notice(node=" + this.node + ", message=" + this.message + ')';
	}
}
