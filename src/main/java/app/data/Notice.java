package app.data;

public final class Notice {
	public final String node;
	public final Message2 message;

	public Notice(String node, Message2 message) {
		C4.k_2.e(node, "node");
		C4.k_2.e(message, "message");
		this.node = node;
		this.message = message;
	}

	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Notice)) return false;
		Notice other = (Notice) obj;
		if (!C4.k_2.a(this.node, other.node)) return false;
		if (!C4.k_2.a(this.message, other.message)) return false;
		return true;
	}

	public final int hashCode() {
		// 31 * node.hashCode() + message.hashCode(), consistent with equals over the same two
		// fields.
		return this.message.hashCode() + this.node.hashCode() * 31;
	}

	public final String toString() {
		return "Notice(node=" + this.node + ", message=" + this.message + ')';
	}
}
