package app.data;

public final class BindingCompanion {
    /**
     * Returns the shared singleton; no serializer is created per call.
     */
    public final W4.a_2 serializer() {
        return BindingSerializer.INSTANCE;
    }
}
