/*
 * Returns the shared NodeSerializer.INSTANCE as Node's serializer.
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class NodeCompanion {
	public final KSerializer serializer() {
		return NodeSerializer.INSTANCE;
	}
}
