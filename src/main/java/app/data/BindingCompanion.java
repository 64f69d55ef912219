/*
 * Returns the shared BindingSerializer used for Binding values.
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class BindingCompanion {
    public final KSerializer serializer() {
        return BindingSerializer.INSTANCE;
    }
}
