package app.data;

public final class SnapshotCompanion {
    /**
     * Returns the shared SnapshotSerializer.INSTANCE each time; no new serializer is built.
     */
    public final W4.a_2 serializer() {
        return SnapshotSerializer.INSTANCE;
    }
}
