/*
 * Gives Kotlin-style access to the shared MessageSerializer; it always returns the same instance.
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class MessageCompanion {
    public final KSerializer serializer() {
        return MessageSerializer.INSTANCE;
    }
}
