/*
 * Returns the shared PresentationSerializer.instance as Presentation's serializer.
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class PresentationCompanion {
	public final KSerializer serializer() {
		return PresentationSerializer.instance;
	}
}
