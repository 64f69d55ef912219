package app.notify.ui;

import app.data.NodeManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Index 0 builds ConsentAction with 0 and passes SharedComposables.notNowLabel. Every other index builds
 * it with 1 and passes SharedComposables.agreeLabel.
 */
public final class ActionContent implements Function2 {
    public final int index;
    public final NodeManager state;
    public final MutableState scope;

    /**
     * The argument order differs from ConsentAction, which takes state, then scope, then the number.
     */
    public ActionContent(NodeManager nodemanager, MutableState mutableState, int i) {
        this.index = i;
        this.state = nodemanager;
        this.scope = mutableState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // The mask keeps the low two bits. Only changed = 2 lets composer.getSkipping() pick the
                // else branch; 0, 1 and 3 always run the first branch.
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // This startReplaceGroup and the endReplaceGroup below bracket the remembered block. Both cases
                    // use the same key, and the two calls must stay paired.
                    composer.startReplaceGroup(-1633490746);
                    NodeManager state = this.state;
                    // Remembered click handler, rebuilt when the state changes.
                    boolean changed = composer.changedInstance(state);
                    Object remembered = composer.rememberedValue();
                    // Only state is checked, so a different scope alone never replaces a stored
                    // handler.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ConsentAction(state, scope, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function = (Function0) remembered;
                    composer.endReplaceGroup();
                    ComposeApiKt.TextButton(function, null, false, null, null, null, SharedComposables.notNowLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Covers every index other than 0.
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1633490746);
                    NodeManager state = this.state;
                    // Remembered click handler, rebuilt when the state changes.
                    boolean changed = composer.changedInstance(state);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ConsentAction(state, scope, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function = (Function0) remembered;
                    composer.endReplaceGroup();
                    ComposeApiKt.TextButton(function, null, false, null, null, null, SharedComposables.agreeLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
