package app.data;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class StorageException extends IOException {

    /**
     * Numeric code kept apart from the message text.
     */
    public final int code;

    public StorageException(String message, int code) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
    }
}
