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
 * Draws one lyric row in the lazy list. The index comes from obj2. The row equal to selectedIndex
 * gets another color, size and weight.
 */
public final class ItemRowContent extends Lambda implements Function4 {

    public final List items;

    public final int selectedIndex;

    public final Function1 itemContent;

    public ItemRowContent(List list, int i, Function1 function1) {
        super(4);
        this.items = list;
        this.selectedIndex = i;
        this.itemContent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str;
        long j;
        FontWeight fontWeight;

        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // If the caller left the 6-mask bits clear, itemScope is checked: 4 if changed, 2 if not.
        // The index gets 32 or 16 the same way under mask 48.
        int i = (intValue2 & 6) == 0
                ? intValue2 | (composer.changed(itemScope) ? 4 : 2)
                : intValue2;
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // The row is drawn unless i & 147 equals 146 and the composer is skipping.
        if ((i & 147) != 146 || !composer.getSkipping()) {
            // get throws for an index outside the list. The block is registered with exactly
            // items.size() rows.
            LyricLine item = (LyricLine) this.items.get(intValue);
            composer.startReplaceGroup(1069439426);
            int selected = this.selectedIndex;
            if (intValue == selected) {
                composer.startReplaceGroup(-935331124);
                j = ComposeApiKt.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            } else {
                composer.startReplaceGroup(-935329867);
                j = ComposeApiKt.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            }
            composer.endReplaceGroup();

            State animateColor = ComposeApiKt.animateColorAsState(j, null, composer, 384, 10);

            if (item.text.length() == 0) {
                // Empty text is shown as a note symbol rather than as nothing.
                str = "♪";
            } else {
                str = item.text;
            }
            long packedValue = ComposeApiKt.colorBits(animateColor.getValue());
            // The selected line gets a larger text size and a different weight.
            long packedValue2 = TextUnitKt.getSp(intValue == selected ? 24 : 18);

            if (intValue == selected) {
                fontWeight = ComposeApiKt.SemiBold;
            } else {
                fontWeight = ComposeApiKt.Normal;
            }

            Modifier modifier = ComposeApiKt.FillMaxWidth;

            // Only lines with a timestamp can be clicked.
            boolean enabled = item.timeMs != null;
            composer.startReplaceGroup(-1633490746);
            // The click action is rebuilt when the item or the callback changes. The enabled flag
            // is recomputed on every pass.
            boolean changed = composer.changed(item) | composer.changed(this.itemContent);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposeApiKt.Empty) {
                rememberedValue = new RemoveOrSeekAction(1, item, this.itemContent);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();

            ComposeApiKt.Text(
                    str,
                    ComposeApiKt.padding(ComposeApiKt.clickable(modifier, enabled, null, onClick, 6), 0.0f, 4, 1),
                    packedValue,
                    packedValue2,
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
