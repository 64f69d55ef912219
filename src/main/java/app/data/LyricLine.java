/*
 * An immutable value that pairs a line of text with an optional time in milliseconds. Equality,
 * hashing and printing all cover both fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class LyricLine {
    /**
     * Null means the line has no time.
     */
    public final Long timeMs;
    public final String text;

    /**
     * timeMs may be null; Intrinsics.checkNotNullParameter runs on text before any field is set.
     */
    public LyricLine(Long timeMs, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.timeMs = timeMs;
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LyricLine)) {
            return false;
        }
        LyricLine that = (LyricLine) other;
        if (!Intrinsics.areEqual(this.timeMs, that.timeMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Long timeMs = this.timeMs;
        // Worked example: a timeMs of 1000 gives 1000 * 31 = 31000, and the text's hash is added
        // to that. A null time contributes 0, so untimed lines hash by their text alone.
        int hashCode = (timeMs == null ? 0 : timeMs.hashCode()) * 31;
        return this.text.hashCode() + hashCode;
    }

    public final String toString() {
        return "LyricLine(timeMs=" + this.timeMs + ", text=" + this.text + ")";
    }
}
