package app.data;

import java.io.IOException;

public final class StorageException extends IOException {

    /**
     * Numeric code kept apart from the message text.
     */
    public final int code;

    public StorageException(String message, int code) {
        super(message);
        C4.k_2.e(message, "message");
        this.code = code;
    }
}
