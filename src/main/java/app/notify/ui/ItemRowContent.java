/*
 * Composes a single lyric line as clickable text inside a lazy list, taking the line from items at
 * the index the list passes in. The captured selectedIndex decides color, font size and weight,
 * and the chosen color goes through animateColorAsState before it reaches the text. Clicking is
 * enabled only for timed lines. The click action is a remembered RemoveOrSeekAction built from the
 * line and onLineClick. The four untyped invoke arguments are item scope, index, composer and
 * change flags, in that order.
 */
package app.notify.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.data.LyricLine;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Draws one lyric row in the lazy list. The index comes from indexArg. The row equal to selectedIndex
 * gets another color, size and weight.
 */
public final class ItemRowContent extends Lambda implements Function4 {

    public final List items;

    public final int selectedIndex;

    public final Function1 onLineClick;

    public ItemRowContent(List items, int selectedIndex, Function1 onLineClick) {
        super(4);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onLineClick = onLineClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        String text;
        long color;
        FontWeight fontWeight;

        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the caller left bits 2 and 4 at 0, dirty gets 4 when the composer sees a new item
        // scope and 2 when it is the same. The check below does the same for the index with 32 and
        // 16.
        int dirty = (changed & 6) == 0
                ? changed | (composer.changed(itemScope) ? 4 : 2)
                : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The row is drawn unless dirty & 147 equals 146 and the composer is skipping.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            // The index stays in range because LyricListBuilder registers the rows with
            // items.size() as the count.
            LyricLine item = (LyricLine) this.items.get(index);
            composer.startReplaceGroup(1069439426);
            int selected = this.selectedIndex;
            if (index == selected) {
                // Each color branch opens its own replace group with a distinct key, and the
                // shared endReplaceGroup closes whichever one was opened. The outer group stays
                // open until after Text.
                composer.startReplaceGroup(-935331124);
                color = ComposeApiKt.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            } else {
                composer.startReplaceGroup(-935329867);
                color = ComposeApiKt.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            }
            composer.endReplaceGroup();

            State animatedColor = ComposeApiKt.animateColorAsState(color, null, composer, 384, 10);

            if (item.text.length() == 0) {
                // An empty line is shown as a single note character rather than blank text.
                text = "♪";
            } else {
                text = item.text;
            }
            long textColor = ComposeApiKt.colorBits(animatedColor.getValue());
            // The selected line gets a larger text size and a different weight.
            long fontSize = TextUnitKt.getSp(index == selected ? 24 : 18);

            if (index == selected) {
                fontWeight = ComposeApiKt.SemiBold;
            } else {
                fontWeight = ComposeApiKt.Normal;
            }

            Modifier modifier = ComposeApiKt.FillMaxWidth;

            // Only lines with a timestamp can be clicked.
            boolean enabled = item.timeMs != null;
            composer.startReplaceGroup(-1633490746);
            boolean clickChanged = composer.changed(item) | composer.changed(this.onLineClick);
            Object rememberedValue = composer.rememberedValue();
            // On first composition the slot holds the empty marker. After that, the action is
            // rebuilt only when the line or the callback instance changes.
            if (clickChanged || rememberedValue == ComposeApiKt.Empty) {
                rememberedValue = new RemoveOrSeekAction(1, item, this.onLineClick);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();

            ComposeApiKt.Text(
                    text,
                    ComposeApiKt.padding(ComposeApiKt.clickable(modifier, enabled, null, onClick, 6), 0.0f, 4, 1),
                    textColor,
                    fontSize,
                    fontWeight,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    131024
            );
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
