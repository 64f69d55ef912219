package app.notify.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.session.MediaController;

import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content chosen by kind (0, 1, any other kind 2). first and second are cast to the types that kind needs, so a mismatched
 * pair fails with ClassCastException when composed, not when constructed.
 */
public final class ActionDispatcher implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionDispatcher(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        // Each branch passes its own fixed mask from updateChangedFlags rather than forwarding the incoming
        // one.
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CoroutineHelpers.initApp((LightNotifyApp) first, (MainActivity) second, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(433);
                PlayerComposables.PlayerVideo((MediaController) first, (Modifier) second, composer2, changed);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(49);
                PlayerComposables.ImagePreview((String) first, (Function0) second, composer3, changed);
                return Unit.INSTANCE;
        }
    }
}
