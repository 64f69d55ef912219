package app.data;

public final class ManifestCompanion {
    /**
     * Always returns the one shared ManifestSerializer.INSTANCE, never a new serializer.
     */
    public final W4.a_2 serializer() {
        return ManifestSerializer.INSTANCE;
    }
}
