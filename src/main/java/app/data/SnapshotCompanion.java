/*
 * Returns the single SnapshotSerializer instance for Snapshot.serializer().
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class SnapshotCompanion {
    public final KSerializer serializer() {
        return SnapshotSerializer.INSTANCE;
    }
}
