/*
 * Supplies composable bodies for small dialog parts: kind selects a delete icon, a label reporting
 * whether the app may post notifications, or a text giving storage use in megabytes. One class
 * serves all three by storing an untyped target and casting it inside invoke, so the pairing of
 * kind and target is checked only when Compose calls it.
 */
package app.notify.ui;

import android.content.Context;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.Modifier;
import androidx.core.app.NotificationManagerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Small dialog bodies chosen by kind. dialogTarget must be a ColorScheme for kind 0, a Context for
 * kind 1 and a MutableLongState (megabytes used) for any other kind.
 */
public final class DialogContent implements Function2 {
    public final int kind;
    /**
     * Cast on every invoke, so a target of the wrong type throws ClassCastException during
     * composition rather than at construction.
     */
    public final Object dialogTarget;

    public DialogContent(int kind, Object target) {
        this.kind = kind;
        this.dialogTarget = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            // Delete-message icon, drawn in the scheme's onSurfaceVariant colour.
            case 0:
                Composer composer = (Composer) composerArg;
                // When the caller's mask reports unchanged inputs and the composer allows
                // skipping, the previous output is kept and nothing is emitted anew.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeApiKt.Icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "删除消息", ComposeApiKt.size(Modifier.Companion, 19), ComposeApiKt.onSurfaceVariant((ColorScheme) dialogTarget), composer, 432, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The permission is queried during composition, so the label shows the setting
                    // as of the last recomposition of this scope.
                    ComposeApiKt.Text(NotificationManagerCompat.from((Context) dialogTarget).areNotificationsEnabled() ? "已开启" : "未开启", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Reading the long state here subscribes this scope to it, so a change from 42
                    // to 43 recomposes only this text, showing 43 between the prefix and MB.
                    ComposeApiKt.Text("已使用 " + ((MutableLongState) dialogTarget).getLongValue() + " MB", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
