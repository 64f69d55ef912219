package app.notify.ui;

import android.content.Context;

/**
 * Small dialog bodies chosen by kind. dialogTarget must be a ColorScheme for kind 0, a Context for
 * kind 1 and a MemoryInfo for any other kind.
 */
public final class DialogContent implements functions.ComposableContent {
    public final int kind;
    public final Object dialogTarget;

    public DialogContent(int kind, Object target) {
        this.kind = kind;
        this.dialogTarget = target;
    }

    @Override // functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            // Delete-message title, drawn in the scheme's text colour.
            case 0:
                runtime.Composer composer = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    material.ConfirmDialog.show(icons.Dp.companion(), "删除消息", androidx.compose.foundation.layout.c_2.g(modifiers.Modifiers.Default, 19), ((material.ColorScheme) dialogTarget).textColor, composer, 432, 0);
                }
                return common.Unit.INSTANCE;
            case 1:
                runtime.Composer composer2 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Notification permission is queried on every recomposition. The label
                    // therefore follows a settings change only after something recomposes it.
                    material.Text.show(new notifications.NotificationHelper((Context) dialogTarget).manager.areNotificationsEnabled() ? "已开启" : "未开启", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return common.Unit.INSTANCE;
            default:
                runtime.Composer composer3 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // For example, 128 used megabytes renders as "已使用 128 MB".
                    material.Text.show("已使用 " + ((runtime.MemoryInfo) dialogTarget).usedMegabytes() + " MB", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return common.Unit.INSTANCE;
        }
    }
}
