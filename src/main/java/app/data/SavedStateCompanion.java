/*
 * Gives Kotlin-style access to the shared SavedStateSerializer; it always returns the same
 * instance.
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class SavedStateCompanion {
    public final KSerializer serializer() {
        return SavedStateSerializer.INSTANCE;
    }
}
