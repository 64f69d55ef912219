package app.data;

public final class NodeCompanion {
	/**
	 * Node's serializer; the decoding constructor checks required fields against this same
	 * descriptor.
	 */
	public final W4.a_2 serializer() {
		return BooleanSerializer.instance;
	}
}
