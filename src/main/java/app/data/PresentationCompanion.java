package app.data;

public final class PresentationCompanion {
	/**
	 * Returns the single shared PresentationSerializer instance.
	 */
	public final W4.a_2 serializer() {
		return PresentationSerializer.instance;
	}
}
