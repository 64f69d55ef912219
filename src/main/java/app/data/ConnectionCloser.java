package app.data;

public final class ConnectionCloser implements AutoCloseable {
	public final int kind;

	public ConnectionCloser(int kind) {
		this.kind = kind;
	}

	private final void noOp() {}

	public final void close() {
		// Closing has no effect for any kind.
		switch (this.kind) {
			case 0: {
				break;
			}
			default:
				break;
		}
	}
}
