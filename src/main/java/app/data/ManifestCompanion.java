/*
 * Gives Kotlin-style access to the shared ManifestSerializer; every call returns the same
 * instance.
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class ManifestCompanion {
    public final KSerializer serializer() {
        return ManifestSerializer.INSTANCE;
    }
}
