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
    public final NodeManager repository;
    public final MutableState state;

    /**
     * The state is the dialog's own: the consent for index 1, the background prompt for index 0.
     */
    public ActionContent(NodeManager repository, MutableState state, int index) {
        this.index = index;
        this.repository = repository;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The mask keeps the low two bits. Only changed = 2 lets composer.getSkipping() pick the
                // else branch; 0, 1 and 3 always run the first branch.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // This startReplaceGroup and the endReplaceGroup below bracket the remembered block. Both cases
                    // use the same key, and the two calls must stay paired.
                    composer.startReplaceGroup(-1633490746);
                    NodeManager repository = this.repository;
                    // Remembered click handler, rebuilt when the repository changes.
                    boolean changed = composer.changedInstance(repository);
                    Object remembered = composer.rememberedValue();
                    // Only repository is checked, so a different state alone never replaces a stored
                    // handler.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ConsentAction(repository, state, 0);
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
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1633490746);
                    NodeManager repository = this.repository;
                    // Remembered click handler, rebuilt when the repository changes.
                    boolean changed = composer.changedInstance(repository);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ConsentAction(repository, state, 1);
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
