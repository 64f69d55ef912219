package app.data;

public final class ReceiptCompanion {
	/**
	 * Returns the single shared ReceiptSerializer instance.
	 */
	public final W4.a_2 serializer() {
		return ReceiptSerializer.instance;
	}
}
