/*
 * A Compose content slot for the repeat button. Each invocation either skips its group or draws
 * one icon whose image and description both come from a single boolean state. The kind field is
 * stored but never read.
 */
package app.notify.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RepeatKt;
import androidx.compose.material.icons.filled.RepeatOneKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The repeat button's icon: repeat one while the state holds true, repeat all otherwise. The kind
 * is not read.
 */
public final class RepeatIconContent implements Function2 {
    public final MutableState state;
    public final int kind;

    public RepeatIconContent(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The state is read only in the else branch, so a skipped group keeps the icon drawn on
        // the last pass that ran.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The cast unboxes the state's value, so a null value would throw here. One flag picks
            // both the icon and its description, so the two always match.
            boolean repeatOne = (Boolean) this.state.getValue();
            ComposeApiKt.Icon(repeatOne ? RepeatOneKt.getRepeatOne(Icons.Filled.INSTANCE) : RepeatKt.getRepeat(Icons.Filled.INSTANCE),
                    repeatOne ? "\u5355\u66f2\u5faa\u73af" : "\u5217\u8868\u5faa\u73af", null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
