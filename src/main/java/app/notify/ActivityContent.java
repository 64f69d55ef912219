/*
 * Composable content lambda for MainActivity: it passes the activity's application, the activity
 * and the composer to CoroutineHelpers.initApp.
 */
package app.notify;

import androidx.compose.runtime.Composer;

import app.notify.ui.CoroutineHelpers;

import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The activity's content lambda: the app's root composable for this activity.
 */
public final class ActivityContent implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public ActivityContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Low bits 2 in changed mean nothing changed. When the composer also allows skipping, the
        // group is skipped and initApp is not called; for example, changed 6 has low bits 2.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainActivity activity = this.activity;
            CoroutineHelpers.initApp((LightNotifyApp) activity.getApplication(), activity, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
