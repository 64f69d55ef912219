/*
 * Bundles several main-screen callbacks and picks one by kind. The callbacks are a notification
 * permission result, a message handler that then clears two states, a toast reporter that resets a
 * flag state, a server-removal launcher, and a DisposableEffect that manages the keep-screen-on
 * window flag. Each branch returns Unit, except the effect branch, which returns its disposal
 * handle.
 */
package app.notify.ui;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import app.data.Node;
import app.data.NodeManager;

import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.MainActivity;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * One class serves several callbacks (kinds 0-3, any other kind is the keep-screen-on effect). kind
 * picks the branch and fixes how the three Object fields are cast, so a constructor call whose arguments don't match its kind fails with
 * ClassCastException at invoke time.
 */
public final class MainScreenLambda implements Function1 {
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;

    public MainScreenLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // When permission is granted, enabling is handed to
                // ErrorFormatter.enableBackgroundMessages with the same message callback. A denial
                // only reports a fixed text through that callback.
                boolean granted = (Boolean) value;
                Function1 onMessage = (Function1) this.first;
                if (granted) {
                    ErrorFormatter.enableBackgroundMessages((LightNotifyApp) this.second, onMessage, (Context) this.third);
                } else {
                    onMessage.invoke("\u901a\u77e5\u672a\u5f00\u542f\uff0c\u53ef\u5728\u8bbe\u7f6e\u4e2d\u91cd\u65b0\u5f00\u542f");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                ((Function1) this.first).invoke(text);
                ((MutableState) this.second).setValue(null);
                ((MutableState) this.third).setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "text");
                // The flag is set to false before the toast is queued in the given scope.
                CoroutineHelpers.setFlag((MutableState) this.first, false);
                CoroutineHelpers.showToast((SnapshotStateList) this.second, (CoroutineScope) this.third, text);
                return Unit.INSTANCE;
            }
            case 3: {
                Node node = (Node) value;
                Intrinsics.checkNotNullParameter(node, "server");
                NodeManager repository = (NodeManager) this.first;
                SnapshotStateList toasts = (SnapshotStateList) this.second;
                CoroutineScope scope = (CoroutineScope) this.third;
                // Repository, node, toasts and scope are all passed into the suspend block that
                // runs removeServerAndNotify.
                CoroutineHelpers.launch(scope, toasts, c -> MessageActionSuspendKt.removeServerAndNotify(repository, node, toasts, scope, (Continuation) c));
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) value, "$this$DisposableEffect");
                // playing is read from the snapshot captured when this object was built, so a
                // newer PlayingState needs a new instance to take effect.
                boolean playing = ((PlayingState) this.first).playing;
                Activity activity = (MainActivity) this.third;
                // The window flag keeps the screen on while playing.
                if (playing && ((LightNotifyApp) this.second).getRepository().settings.getBoolean("keep_awake", true)) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    // The else branch clears a flag that an earlier run of this effect may have
                    // set.
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                // Leaving the effect clears the flag again.
                return (DisposableEffectResult) () -> activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }
}
