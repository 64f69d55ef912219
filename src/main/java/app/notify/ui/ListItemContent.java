package app.notify.ui;

import K.O1_2;

import androidx.compose.foundation.layout.FillElement;

import app.data.Message2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind decides the type the captured value must have: K.E_2 supplies the empty-list text style
 * (0), Message2 (1), a Function0 click handler (2), and N.c0_2 for the size label (any other
 * kind).
 */
public final class ListItemContent implements Function3 {
    public final int kind;
    public final Object pendingDeleteMessageId;

    public ListItemContent(int kind, Object value) {
        this.kind = kind;
        this.pendingDeleteMessageId = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                x.b_2 lazyItemScope = (x.b_2) obj;
                N.o_2 composer = (N.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // skip when nothing changed
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.N();
                } else {
                    O1_2.b("\u8fd8\u6ca1\u6709\u6d88\u606f",
                            androidx.compose.foundation.layout.b_2.h(Z.n_2.a, 0.0F, 64, 1)
                                    .c(androidx.compose.foundation.layout.c_2.a),
                            ((K.E_2) this.pendingDeleteMessageId).s, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 54, 0, 131064);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                v.U_2 rowScope = (v.U_2) obj;
                N.o_2 composer = (N.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Same skip check as kind 0. Each branch needs it so an unchanged item isn't
                // redrawn.
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.N();
                } else {
                    Message2 message2 = (Message2) this.pendingDeleteMessageId;
                    String label = message2.linkTitle;
                    // A null linkTitle, or one for which K4.l_2.g0 returns true, falls back to the
                    // fixed label.
                    if (label == null) {
                        label = "\u67e5\u770b\u8be6\u60c5";
                    } else if (K4.l_2.g0(label)) {
                        label = "\u67e5\u770b\u8be6\u60c5";
                    }
                    O1_2.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                x.b_2 lazyItemScope = (x.b_2) obj;
                N.o_2 composer = (N.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.N();
                } else {
                    FillElement fill = androidx.compose.foundation.layout.c_2.a;
                    V.d_2 content = ComposableSingletons.iconButtonContent;
                    // The captured value is cast to Function0 here, so pairing kind 2 with another
                    // type fails during composition.
                    K.V0_2.g((Function0) this.pendingDeleteMessageId, fill, false, null, null, null, content, composer, 805306416, 508);
                }
                return Unit.INSTANCE;
            }
            default: {
                v.U_2 rowScope = (v.U_2) obj;
                N.o_2 composer = (N.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.N();
                } else {
                    // The value gets " MB" appended, so a value of 12 shows as "12 MB".
                    O1_2.b(((N.c0_2) this.pendingDeleteMessageId).g() + " MB", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
