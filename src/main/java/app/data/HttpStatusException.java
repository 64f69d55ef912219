/*
 * Carries a numeric status code with the message as an IOException, so callers that catch I/O
 * failures also catch it.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class HttpStatusException extends IOException {

    public final int code;

    public HttpStatusException(String message, int code) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
    }
}
