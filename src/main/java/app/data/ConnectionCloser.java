package app.data;

import com.c2345.lightnotify.notifications.MessageConnectionService;

public final class ConnectionCloser implements AutoCloseable {
	public final int kind;

	public ConnectionCloser(int kind) {
		this.kind = kind;
	}

	private final void noOp() {}

	public final void close() {
		// Closing has no effect beyond reading MessageConnectionService.initialFlags for kinds
		// other than 0.
		switch (this.kind) {
			case 0: {
				break;
			}
			default:
				// Reads a static field of the service class
				int initialFlags = MessageConnectionService.initialFlags;
				break;
		}
	}
}
