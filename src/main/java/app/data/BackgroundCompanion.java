/*
 * Hands out the single BackgroundSerializer instance for Background values.
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class BackgroundCompanion {
    public final KSerializer serializer() {
        return BackgroundSerializer.INSTANCE;
    }
}
