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
    public final Object invoke(final Object o) {
        final MatchResult match = (MatchResult)o;
        Intrinsics.checkNotNullParameter((Object)match, "match");
        // Group 1 holds minutes, group 2 seconds and group 3 the fraction. Seconds are checked
        // before minutes are parsed, so a match with invalid seconds costs no further parsing.
        final int seconds = Integer.parseInt((String)((List)match.getGroupValues()).get(2));
        if (seconds >= 60) {
            return null;
        }
        final List groups = (List)match.getGroupValues();
        // Example: [01:23.45] gives 1*60000 + 23*1000 = 83000. The fraction "45" is padded to
        // "450", giving 83450 before the offset.
        final long baseMs = Long.parseLong((String)groups.get(1)) * 60000 + seconds * 1000;
        final String fraction = (String)((List)match.getGroupValues()).get(3);
        Intrinsics.checkNotNullParameter((Object)fraction, "<this>");
        // Pad the fraction with trailing zeros to milliseconds.
        CharSequence charSequence;
        if (3 <= fraction.length()) {
            charSequence = fraction.subSequence(0, fraction.length());
        }
        else {
            final StringBuilder padded = new StringBuilder(3);
            padded.append((CharSequence)fraction);
            for (int missing = 3 - fraction.length(), count = 1; count <= missing; ++count) {
                padded.append('0');
            }
            charSequence = padded;
        }
        final long timeMs = Long.parseLong(charSequence.toString()) + baseMs + this.offsetMs;
        // A negative offset larger than the time clamps to 0. Example: 500 ms with offset -1000
        // gives 0, not -500.
        final Long clampedMs = timeMs < 0L ? 0L : timeMs;
        final Regex pattern = this.pattern;
        final String text = this.text;
        Intrinsics.checkNotNullParameter((Object)text, "input");
        // Every timestamp match and every <...> tag is removed from the whole line, so each match
        // on the same line gets the same text.
        final String replaceAll = pattern.toPattern().matcher((CharSequence)text).replaceAll("");
        Intrinsics.checkNotNullExpressionValue((Object)replaceAll, "replaceAll(...)");
        final Pattern compile = Pattern.compile("<[^>]+>");
        Intrinsics.checkNotNullExpressionValue((Object)compile, "compile(...)");
        final Matcher matcher = compile.matcher((CharSequence)replaceAll);
        final String replaceAll2 = "";
        final String replaceAll3 = matcher.replaceAll(replaceAll2);
        Intrinsics.checkNotNullExpressionValue((Object)replaceAll3, "replaceAll(...)");
        return new LyricLine(clampedMs, StringsKt.trim((CharSequence)replaceAll3).toString());
    }
}
