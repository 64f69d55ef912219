/*
 * Holds a receipt that pairs a non-null id with a long revision. The three-argument constructor
 * serves ReceiptSerializer and rejects input that lacks either field, while the two-argument one
 * checks that id is non-null.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Receipt {
	public static final ReceiptCompanion Companion = new ReceiptCompanion();

	/** Companion.serializer(), typed for Kotlin callers. */
	public static KSerializer<Receipt> serializer() {
		return Companion.serializer();
	}

	public final String id;
	public final long revision;

	/**
	 * The argument order is seen, revision, id here, unlike the public constructor, so callers
	 * must not swap them.
	 */
	public Receipt(int seen, long revision, String id) {
		// Both bits 0 and 1 must be set; e.g. seen = 1 (id only) fails and is passed to PluginExceptionsKt.throwMissingFieldException.
		if (3 != (seen & 3)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 3, ReceiptSerializer.instance.getDescriptor());
			throw null;
		}
		this.id = id;
		this.revision = revision;
	}

	public Receipt(String id, long revision) {
		Intrinsics.checkNotNullParameter(id, "id");
		this.id = id;
		this.revision = revision;
	}

	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Receipt)) return false;
		Receipt other = (Receipt) obj;
		if (!Intrinsics.areEqual(this.id, other.id)) return false;
		if (this.revision != other.revision) return false;
		return true;
	}

	public final int hashCode() {
		// Adds Long.hashCode(revision) to 31 times the id hash, so receipts that are equal under
		// equals hash alike.
		return Long.hashCode(this.revision) + this.id.hashCode() * 31;
	}

	public final String toString() {
		return "Receipt(id=" + this.id + ", revision=" + this.revision + ')';
	}
}
