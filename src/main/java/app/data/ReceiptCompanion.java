/*
 * Returns the shared ReceiptSerializer.instance as Receipt's serializer.
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class ReceiptCompanion {
	public final KSerializer serializer() {
		return ReceiptSerializer.instance;
	}
}
