/*
 * Turns one captured set of app, context and two MutableState values into a one-argument callback,
 * with the branch chosen by kind. Kind 0 takes a message string and any other kind takes a Boolean
 * switch position. Both branches call ErrorFormatter.refreshState with the same four captured
 * values.
 */
package app.notify.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.c2345.lightnotify.LightNotifyApp;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * callback must be a Function1 for kind 0 and a Function0 for other kinds, or invoke fails on the
 * cast.
 */
public final class BackgroundToggleLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 is the message path, and every other value is the Boolean
     * path.
     */
    public final int kind;
    public final Function callback;
    public final LightNotifyApp app;
    public final Context context;
    public final MutableState backgroundOn;
    public final MutableState notificationsOn;

    public BackgroundToggleLambda(Function callback, LightNotifyApp app, Context context, MutableState backgroundOn, MutableState notificationsOn, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.app = app;
        this.context = context;
        this.backgroundOn = backgroundOn;
        this.notificationsOn = notificationsOn;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // An argument that is not a String fails here with ClassCastException, and a null
                // one is rejected by the check below before any refresh runs.
                String message = (String) value;
                Intrinsics.checkNotNullParameter(message, "it");
                // The refresh runs before the message is passed on to callback.
                ErrorFormatter.refreshState(this.app, this.context, this.backgroundOn, this.notificationsOn);
                ((Function1) this.callback).invoke(message);
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing a null argument throws NullPointerException here.
                boolean enabled = (Boolean) value;
                LightNotifyApp app = this.app;
                Context context = this.context;
                MutableState backgroundOn = this.backgroundOn;
                MutableState notificationsOn = this.notificationsOn;
                // Switching on is left entirely to callback. Switching off stores
                // background_messages as false and only then calls updateMessageService.
                if (enabled) {
                    ((Function0) this.callback).invoke();
                } else {
                    app.getRepository().settings.edit().putBoolean("background_messages", false).apply();
                    app.updateMessageService();
                }
                // This runs for both switch positions, after the on or off action.
                ErrorFormatter.refreshState(app, context, backgroundOn, notificationsOn);
                return Unit.INSTANCE;
            }
        }
    }
}
