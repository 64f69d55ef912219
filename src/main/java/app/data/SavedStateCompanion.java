package app.data;

public final class SavedStateCompanion {
    /**
     * Always returns the one shared SavedStateSerializer.INSTANCE, never a new serializer.
     */
    public final W4.a_2 serializer() {
        return SavedStateSerializer.INSTANCE;
    }
}
