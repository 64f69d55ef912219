/*
 * Handles each regex match passed in by TimedLineMapper. It reads minutes, seconds and fraction
 * from capture groups 1 to 3 and adds the offset, clamping a negative result to zero. It builds
 * the text by deleting every pattern match and every <...> tag from the whole line, then trimming.
 * Since the text always comes from the full line, every match in one line gets the same text.
 */
package app.data;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Turns one `[minutes:seconds.fraction]` match into a timed line with the
 * tags stripped from the text. A match with seconds >= 60 yields null.
 */
public final class TimestampParser implements Function1 {
    public final long offsetMs;
    public final String text;
    public final Regex pattern;

    public TimestampParser(final long offsetMs, final String text, final Regex pattern) {
        super();
        this.offsetMs = offsetMs;
        this.text = text;
        this.pattern = pattern;
    }

    @Override
    public final Object invoke(final Object value) {
        final MatchResult match = (MatchResult)value;
        Intrinsics.checkNotNullParameter(match, "match");
        final int seconds = Integer.parseInt(match.getGroupValues().get(2));
        if (seconds >= 60) {
            return null;
        }
        final List<String> groups = match.getGroupValues();
        // Example: minutes 1 and seconds 2 give 60000 + 2000 = 62000 ms. seconds stays below 60
        // here, so seconds * 1000 fits in an int.
        final long baseMs = Long.parseLong(groups.get(1)) * 60000 + seconds * 1000;
        final String fraction = match.getGroupValues().get(3);
        Intrinsics.checkNotNullParameter(fraction, "<this>");
        // Pad the fraction with trailing zeros to milliseconds.
        CharSequence millis;
        // Example: fraction "5" becomes "500" and "30" becomes "300", while an empty fraction
        // becomes "000", which is 0 ms. A fraction of three or more digits is parsed as written.
        if (3 <= fraction.length()) {
            millis = fraction.subSequence(0, fraction.length());
        }
        else {
            final StringBuilder padded = new StringBuilder(3);
            padded.append((CharSequence)fraction);
            for (int missing = 3 - fraction.length(), count = 1; count <= missing; ++count) {
                padded.append('0');
            }
            millis = padded;
        }
        final long timeMs = Long.parseLong(millis.toString()) + baseMs + this.offsetMs;
        // Example: [00:00.10] with offsetMs -1000 gives 100 - 1000 = -900, which is clamped to 0.
        final Long clampedMs = timeMs < 0L ? 0L : timeMs;
        final Regex pattern = this.pattern;
        final String text = this.text;
        Intrinsics.checkNotNullParameter(text, "input");
        // Removes every timestamp match in the line, not only the current one, so the text keeps
        // none of them.
        final String withoutTimestamps = pattern.toPattern().matcher(text).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(withoutTimestamps, "replaceAll(...)");
        // Compiled again on each call.
        final Pattern tagPattern = Pattern.compile("<[^>]+>");
        Intrinsics.checkNotNullExpressionValue(tagPattern, "compile(...)");
        final Matcher matcher = tagPattern.matcher(withoutTimestamps);
        final String withoutTags = matcher.replaceAll("");
        Intrinsics.checkNotNullExpressionValue(withoutTags, "replaceAll(...)");
        return new LyricLine(clampedMs, StringsKt.trim((CharSequence)withoutTags).toString());
    }
}
