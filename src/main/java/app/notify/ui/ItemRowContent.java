package app.notify.ui;

import androidx.compose.foundation.layout.FillElement;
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
        N0.k_2 fontWeight;

        x.b_2 itemScope = (x.b_2) obj;
        int intValue = ((Number) obj2).intValue();
        N.o_2 composer = (N.o_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // If the caller left the 6-mask bits clear, itemScope is checked: 4 if changed, 2 if not.
        // The index gets 32 or 16 the same way under mask 48.
        int i = (intValue2 & 6) == 0
                ? intValue2 | (composer.g(itemScope) ? 4 : 2)
                : intValue2;
        if ((intValue2 & 48) == 0) {
            i |= composer.e(intValue) ? 32 : 16;
        }
        // The row is drawn only when composer.K returns true. It receives i & 1 and whether i &
        // 147 differs from 146.
        if (composer.K(i & 1, (i & 147) != 146)) {
            // get throws for an index outside the list. The block is registered with exactly
            // items.size() rows.
            LyricLine item = (LyricLine) this.items.get(intValue);
            composer.S(1069439426);
            int selected = this.selectedIndex;
            if (intValue == selected) {
                composer.S(-935331124);
                j = ((K.E_2) composer.k(K.G_2.a)).a;
            } else {
                composer.S(-935329867);
                j = ((K.E_2) composer.k(K.G_2.a)).s;
            }
            composer.p(false);

            N.O0_2 animateColor = o.g_2.a(j, null, composer, 384, 10);

            if (item.text.length() == 0) {
                // Empty text is shown as a note symbol rather than as nothing.
                str = "♪";
            } else {
                str = item.text;
            }
            long packedValue = ((g0.p_2) animateColor.getValue()).a;
            // The selected line gets a larger text size and a different weight.
            long packedValue2 = Z2.C_2.E(intValue == selected ? 24 : 18);

            if (intValue == selected) {
                fontWeight = N0.k_2.m;
            } else {
                fontWeight = N0.k_2.k;
            }

            FillElement modifier = androidx.compose.foundation.layout.c_2.a;

            // Only lines with a timestamp can be clicked.
            boolean enabled = item.timeMs != null;
            composer.S(-1633490746);
            // The click action is rebuilt when the item or the callback changes. The enabled flag
            // is recomputed on every pass.
            boolean changed = composer.g(item) | composer.g(this.itemContent);
            Object rememberedValue = composer.H();
            if (changed || rememberedValue == N.k_2.a) {
                rememberedValue = new LineClickAction(1, item, this.itemContent);
                composer.d0(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.p(false);

            K.O1_2.b(
                    str,
                    androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.e(modifier, enabled, null, onClick, 6), 0.0f, 4, 1),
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
            composer.p(false);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
