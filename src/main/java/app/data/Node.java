/*
 * Holds one immutable node record: id and base, name, icon and background, an initialized flag, a
 * cursor, history fields, and its message and pending-receipt lists. Instances come from the
 * serialization constructor, which turns a presence bitmask into defaults, or from the checked
 * public constructor. Because every field is final, copy builds a new Node from an existing one
 * plus a mask instead of changing it. apiUrl derives a URL string from base, and equals, hashCode
 * and toString cover all eleven fields.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Node {
	public static final NodeCompanion Companion = new NodeCompanion();
	/**
	 * One slot per field in declaration order, and only messages and pending have entries. Each is
	 * a Lazy in PUBLICATION mode, so concurrent first reads may run the DependencyProvider more
	 * than once, but only one resulting value is kept.
	 */
	public static final Lazy[] $childSerializers;
	public final String id;
	public final String base;
	public final String name;
	public final String icon;
	public final Background background;
	public final boolean initialized;
	public final long cursor;
	public final Long historyBefore;
	public final boolean hasHistory;
	public final List<Message> messages;
	public final List<Receipt> pending;

	static {
		LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
		$childSerializers = new Lazy[]{
				null, // id
				null, // base
				null, // name
				null, // icon
				null, // background
				null, // initialized
				null, // cursor
				null, // historyBefore
				null, // hasHistory
				LazyKt.lazy(mode, new DependencyProvider(1)), // messages
				LazyKt.lazy(mode, new DependencyProvider(2))  // pending
		};
	}

	/**
	 * Decoding constructor: seen has bit i set when field i was read, in declaration order, from
	 * id at bit 0 to pending at bit 10. A field whose bit is clear takes its default and ignores
	 * the argument, so a caller may pass any placeholder in that slot.
	 */
	public Node(int seen, String id, String base, String name, String icon, Background background, boolean initialized,
				 long cursor, Long historyBefore, boolean hasHistory, List messages, List pending) {
		// 7 covers bits 0-2; e.g. seen = 5 lacks name, so the check fails and is passed to
		// PluginExceptionsKt.throwMissingFieldException with the Node descriptor.
		if (7 != (seen & 7)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 7, NodeSerializer.INSTANCE.getDescriptor());
			// throwMissingFieldException always throws, so this line is never reached; it only
			// ends the branch so the final fields are not left unassigned.
			throw null;
		}
		this.id = id;
		this.base = base;
		this.name = name;
		if ((seen & 8) == 0) {
			this.icon = null;
		} else {
			this.icon = icon;
		}
		if ((seen & 16) == 0) {
			// A missing background gets its own new Background() rather than a shared instance.
			this.background = new Background();
		} else {
			this.background = background;
		}
		if ((seen & 32) == 0) {
			this.initialized = false;
		} else {
			this.initialized = initialized;
		}
		if ((seen & 64) == 0) {
			this.cursor = 0L;
		} else {
			this.cursor = cursor;
		}
		if ((seen & 128) == 0) {
			this.historyBefore = null;
		} else {
			this.historyBefore = historyBefore;
		}
		if ((seen & 256) == 0) {
			this.hasHistory = false;
		} else {
			this.hasHistory = hasHistory;
		}
		// Bit 512 is messages and bit 1024 is pending, the last two positions in the field order.
		if ((seen & 512) == 0) {
			// An absent messages list gets EmptyList.INSTANCE; pending below does the same.
			this.messages = EmptyList.INSTANCE;
		} else {
			this.messages = messages;
		}
		if ((seen & 1024) == 0) {
			this.pending = EmptyList.INSTANCE;
		} else {
			this.pending = pending;
		}
	}

	/**
	 * icon and historyBefore are the only reference arguments not passed to Intrinsics.checkNotNullParameter, so they may
	 * be null.
	 */
	public Node(String id, String base, String name, String icon, Background background, boolean initialized,
				long cursor, Long historyBefore, boolean hasHistory, List<Message> messages, List<Receipt> pending) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(base, "base");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(background, "background");
		Intrinsics.checkNotNullParameter(messages, "messages");
		Intrinsics.checkNotNullParameter(pending, "pending");
		this.id = id;
		this.base = base;
		this.name = name;
		this.icon = icon;
		this.background = background;
		this.initialized = initialized;
		this.cursor = cursor;
		this.historyBefore = historyBefore;
		this.hasHistory = hasHistory;
		this.messages = messages;
		this.pending = pending;
	}

	// Set bits in mask take the field from node instead of the argument
	public static Node copy(Node node, String name, String icon, Background background, long cursor,
							Long historyBefore, boolean hasHistory, List messages, ArrayList pending, int mask) {
		if ((mask & 4) != 0) name = node.name;
		if ((mask & 8) != 0) icon = node.icon;
		if ((mask & 16) != 0) background = node.background;
		// initialized is the one field not read from an argument: with bit 32 clear the copy is
		// always marked true. For example, mask 2044 (bits 4 through 1024) takes every field from
		// node, while mask 2012 differs from it only in setting initialized to true.
		boolean initialized = (mask & 32) != 0 ? node.initialized : true;
		if ((mask & 64) != 0) cursor = node.cursor;
		if ((mask & 128) != 0) historyBefore = node.historyBefore;
		if ((mask & 256) != 0) hasHistory = node.hasHistory;
		if ((mask & 512) != 0) messages = node.messages;
		List pendingList = (mask & 1024) != 0 ? node.pending : pending;
		// The mask has no bits for id and base (values 1 and 2), so a copy always keeps node's id
		// and base. These checks reject a null name, background, messages or pending only after
		// the mask has chosen each value.
		Intrinsics.checkNotNullParameter(node.id, "id");
		Intrinsics.checkNotNullParameter(node.base, "base");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(background, "background");
		Intrinsics.checkNotNullParameter(messages, "messages");
		Intrinsics.checkNotNullParameter(pendingList, "pending");
		return new Node(node.id, node.base, name, icon, background, initialized, cursor, historyBefore, hasHistory,
				messages, pendingList);
	}

	/**
	 * Passes base and the "/api/v1" suffix to DataClassSupport.appendAll along with a new
	 * StringBuilder, and returns its result.
	 */
	public final String apiUrl() {
		StringBuilder sb = new StringBuilder();
		return DataClassSupport.appendAll(sb, this.base, "/api/v1");
	}

	/**
	 * Compares every field in declaration order. messages and pending are compared by their list
	 * equals, so element order matters.
	 */
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Node)) return false;
		Node other = (Node) obj;
		if (!Intrinsics.areEqual(this.id, other.id)) return false;
		if (!Intrinsics.areEqual(this.base, other.base)) return false;
		if (!Intrinsics.areEqual(this.name, other.name)) return false;
		if (!Intrinsics.areEqual(this.icon, other.icon)) return false;
		if (!Intrinsics.areEqual(this.background, other.background)) return false;
		if (this.initialized != other.initialized) return false;
		if (this.cursor != other.cursor) return false;
		if (!Intrinsics.areEqual(this.historyBefore, other.historyBefore)) return false;
		if (this.hasHistory != other.hasHistory) return false;
		if (!Intrinsics.areEqual(this.messages, other.messages)) return false;
		if (!Intrinsics.areEqual(this.pending, other.pending)) return false;
		return true;
	}

	/**
	 * Combines the fields in declaration order with multiplier 31. A null icon or historyBefore
	 * contributes 0, so equal nodes get equal hashes, as equals requires.
	 */
	public final int hashCode() {
		int result = this.id.hashCode() * 31;
		result = DataClassSupport.hashStep(result, 31, this.base);
		result = DataClassSupport.hashStep(result, 31, this.name);
		String icon = this.icon;
		result += icon == null ? 0 : icon.hashCode();
		result *= 31;
		result = DataClassSupport.hashStep(DataClassSupport.hashStep((result + this.background.hashCode()) * 31, 31, this.initialized), 31, this.cursor);
		Long historyBefore = this.historyBefore;
		result += historyBefore == null ? 0 : historyBefore.hashCode();
		result = DataClassSupport.hashStep(result * 31, 31, this.hasHistory);
		result = (this.messages.hashCode() + result) * 31;
		return this.pending.hashCode() + result;
	}

	public final String toString() {
		return "Node(id=" + this.id + ", base=" + this.base + ", name=" + this.name + ", icon=" + this.icon
				+ ", background=" + this.background + ", initialized=" + this.initialized + ", cursor=" + this.cursor
				+ ", historyBefore=" + this.historyBefore + ", hasHistory=" + this.hasHistory + ", messages="
				+ this.messages + ", pending=" + this.pending + ')';
	}
}
