package app.data;

/**
 * Maps one lyrics line to the timed lines of its timestamp matches,
 * skipping matches that yield no line.
 */
public final class TimedLineMapper implements B4.c_2 {
    public final K4.k_2 pattern;
    public final long offsetMs;

    public TimedLineMapper(final K4.k_2 pattern, final long offsetMs) {
        super();
        this.pattern = pattern;
        this.offsetMs = offsetMs;
    }

    /**
     * One line can hold several timestamps and yields one LyricLine per match. MappingFunction(7)
     * is the null test that drops the matches whose seconds are 60 or more.
     */
    @Override
    public final Object c(final Object o) {
        final String line = (String)o;
        C4.k_2.e((Object)line, "line");
        final K4.k_2 pattern = this.pattern;
        if (line.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + line.length());
        }
        final E3.q_2 firstMatch = new E3.q_2(4, pattern, line);
        final K4.j_2 nextMatch = K4.j_2.q;
        final J4.h_2 matches = new J4.h_2(firstMatch, nextMatch, 1);
        final J4.h_2 timedLines = new J4.h_2(matches, new TimestampParser(this.offsetMs, line, pattern), 2);
        return new J4.g_2(timedLines, false, new MappingFunction(7));
    }
}
