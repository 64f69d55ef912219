/*
 * Supplies four composable content blocks from one class. Each invoke casts its three arguments to
 * a receiver scope, the Composer and a changed bitmask, and rejects a null receiver. It then
 * either skips the group or emits a Text or TextButton. The captured value is cast only on the
 * non-skipping path, so a value of the wrong type fails only when the block actually composes.
 */
package app.notify.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;

import app.data.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * kind decides the type the captured value must have: ColorScheme supplies the empty-list text style
 * (0), Message (1), a Function0 click handler (2), and MutableIntState for the size label (any other
 * kind).
 */
public final class ListItemContent implements Function3 {
    /**
     * Kinds 0 and 2 expect a LazyItemScope receiver, while kind 1 and every other kind expect a
     * RowScope receiver.
     */
    public final int kind;
    public final Object value;

    public ListItemContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // changedArg must be a Number, and its int value feeds the skip test below.
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // skip when nothing changed
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The colour comes from the captured ColorScheme on each composition that is
                    // not skipped.
                    long onSurfaceVariant = ComposeApiKt.onSurfaceVariant((ColorScheme) this.value);
                    // Shows a fixed text, padded and filled to the full width, in the
                    // onSurfaceVariant colour.
                    ComposeApiKt.Text("\u8fd8\u6ca1\u6709\u6d88\u606f",
                            ComposeApiKt.padding(Modifier.Companion, 0.0F, 64, 1)
                                    .then(ComposeApiKt.FillMaxWidth),
                            onSurfaceVariant, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 54, 0, 131064);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A captured value that is not a Message fails here with ClassCastException.
                    Message message = (Message) this.value;
                    String label = message.linkTitle;
                    // A null linkTitle, or one for which StringsKt.isBlank returns true, falls back to the
                    // fixed label.
                    if (label == null) {
                        label = "\u67e5\u770b\u8be6\u60c5";
                    } else if (StringsKt.isBlank(label)) {
                        label = "\u67e5\u770b\u8be6\u60c5";
                    }
                    ComposeApiKt.Text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fill = ComposeApiKt.FillMaxWidth;
                    // The button label is the shared ComposableSingletons.lambda11 rather than a
                    // block built here, so it does not depend on the captured value.
                    Function3 content = ComposableSingletons.lambda11;
                    // The captured Function0 is used directly as the click handler, and the button
                    // fills the width.
                    ComposeApiKt.TextButton((Function0) this.value, fill, false, null, null, null, content, composer, 805306416, 508);
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading the int state during composition makes this label recompose when it
                    // changes; for example, a value of 12 shows 12 MB.
                    ComposeApiKt.Text(((MutableIntState) this.value).getIntValue() + " MB", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
