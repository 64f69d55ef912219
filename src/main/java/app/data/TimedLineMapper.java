/*
 * Turns one raw lyrics line into a lazy sequence of LyricLine values. A TimestampParser that
 * shares this pattern, this offset and the full line parses each regex match, and null results are
 * dropped. Nothing is parsed until the returned sequence is iterated, and every line emitted for
 * one input carries the same stripped text.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;

/**
 * Maps one lyrics line to the timed lines of its timestamp matches,
 * skipping matches that yield no line.
 */
public final class TimedLineMapper implements Function1 {
    public final Regex pattern;
    public final long offsetMs;

    public TimedLineMapper(final Regex pattern, final long offsetMs) {
        super();
        this.pattern = pattern;
        this.offsetMs = offsetMs;
    }

    @Override
    public final Object invoke(final Object value) {
        final String line = (String)value;
        Intrinsics.checkNotNullParameter(line, "line");
        final Regex pattern = this.pattern;
        final Sequence matches = pattern.findAll(line, 0);
        final Sequence timedLines = SequencesKt.map(matches, new TimestampParser(this.offsetMs, line, pattern));
        // MappingFunction(7) returns value == null, so filterNot removes the null that
        // TimestampParser returns for seconds of 60 or more.
        return SequencesKt.filterNot(timedLines, new MappingFunction(7));
    }
}
