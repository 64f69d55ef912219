/*
 * Composes the prompt's confirm TextButton. Its click handler is kept in the composition's
 * remembered slot, so recompositions reuse one handler instead of allocating a new one each pass.
 */
package app.notify.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.data.NodeManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The background-messages prompt's confirm button "开启": ActionRunnable 0 records the prompt,
 * hides it and runs the enable callback.
 */
public final class EnableButtonContent implements Function2 {
    public final NodeManager repository;
    public final Function0 onEnable;
    public final MutableState visible;

    public EnableButtonContent(NodeManager repository, Function0 onEnable, MutableState visible) {
        this.repository = repository;
        this.onEnable = onEnable;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the caller reports no change and the composer allows skipping. In that case
        // the button already on screen stays as it is.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1633490746);
            // The bitwise | runs both comparisons every pass, so each stored value stays current.
            // Only repository and onEnable are compared; the remembered action keeps the visible
            // state it was first built with.
            boolean changed = composer.changedInstance(this.repository) | composer.changedInstance(this.onEnable);
            Object onClick = composer.rememberedValue();
            // Empty marks the first pass, so the handler is created there even though nothing
            // reports a change.
            if (changed || onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionRunnable(this.repository, this.onEnable, this.visible, 0);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceGroup();
            ComposeApiKt.TextButton((Function0) onClick, null, false, null, null, null, ButtonLabelContent.enableButton, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
