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
public final class PlayerSheetContent implements Function2 {
    public final NodeManager nodeManager;
    public final Function0 onEnable;
    public final MutableState visible;

    public PlayerSheetContent(NodeManager nodeManager, Function0 onEnable, MutableState visible) {
        this.nodeManager = nodeManager;
        this.onEnable = onEnable;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1633490746);
            boolean changed = composer.changedInstance(this.nodeManager) | composer.changedInstance(this.onEnable);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionRunnable(this.nodeManager, this.onEnable, this.visible, 0);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceGroup();
            ComposeApiKt.TextButton((Function0) onClick, null, false, null, null, null, ButtonLabelContent.enableButton, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
