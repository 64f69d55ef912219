/*
 * Orders lyric lines by time when kind is 0, and messages by their welcome flag for any other
 * kind, in both cases through Kotlin's compareValues.
 */
package app.data;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(final int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final int compare(final Object first, final Object second) {
        switch (this.kind) {
            case 0:
                // compareValues places a null timeMs before any time.
                return ComparisonsKt.compareValues(((LyricLine)first).timeMs, ((LyricLine)second).timeMs);
            default:
                // The arguments are reversed, so welcome messages come first. With first false and
                // second true, compareValues(true, false) is positive and first sorts after
                // second.
                return ComparisonsKt.compareValues(Boolean.valueOf(((Message)second).welcome), Boolean.valueOf(((Message)first).welcome));
        }
    }
}
