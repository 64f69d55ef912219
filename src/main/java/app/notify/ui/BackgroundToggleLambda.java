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
 * state must be a Function1 for kind 0 and a Function0 for other kinds, or invoke fails on the
 * cast.
 */
public final class BackgroundToggleLambda implements Function1 {
    public final int kind;
    public final Function state;
    public final LightNotifyApp scope;
    public final Context modifier;
    public final MutableState status;
    public final MutableState serverMessages;

    public BackgroundToggleLambda(Function callback, LightNotifyApp lightNotifyApp, Context context, MutableState mutableState, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.state = callback;
        this.scope = lightNotifyApp;
        this.modifier = context;
        this.status = mutableState;
        this.serverMessages = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // State is refreshed before the message callback runs.
                ErrorFormatter.refreshState(this.scope, this.modifier, this.status, this.serverMessages);
                ((Function1) this.state).invoke(str);
                return Unit.INSTANCE;
            }
            default: {
                boolean enabled = (Boolean) obj;
                LightNotifyApp lightNotifyApp = this.scope;
                Context context = this.modifier;
                MutableState status = this.status;
                MutableState serverMessages = this.serverMessages;
                if (enabled) {
                    ((Function0) this.state).invoke();
                } else {
                    // apply() updates the in-memory preferences at once. The refresh below
                    // therefore already reads false, even before the disk write finishes.
                    lightNotifyApp.getRepository().settings.edit().putBoolean("background_messages", false).apply();
                    lightNotifyApp.updateMessageService();
                }
                // Runs after both enabling and disabling, so the shown status follows either
                // outcome.
                ErrorFormatter.refreshState(lightNotifyApp, context, status, serverMessages);
                return Unit.INSTANCE;
            }
        }
    }
}
