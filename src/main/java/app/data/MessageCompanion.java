package app.data;

public final class MessageCompanion {
    /**
     * Always returns the one shared MessageSerializer.INSTANCE, never a new serializer.
     */
    public final W4.a_2 serializer() {
        return MessageSerializer.INSTANCE;
    }
}
