package app.notify.ui;

import android.app.Activity;
import android.content.Context;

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
    public final Object lifecycleOwner;
    public final Object context;
    public final Object onStart;

    public MainScreenLambda(Object onStart, Object lifecycleOwner, Object context, int kind) {
        this.kind = kind;
        this.onStart = onStart;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Unboxing throws if the argument is null.
                boolean granted = (Boolean) obj;
                Function1 composableBlock = (Function1) this.onStart;
                if (granted) {
                    ErrorFormatter.enableBackgroundMessages((LightNotifyApp) this.lifecycleOwner, composableBlock, (Context) this.context);
                } else {
                    composableBlock.invoke("\u901a\u77e5\u672a\u5f00\u542f\uff0c\u53ef\u5728\u8bbe\u7f6e\u4e2d\u91cd\u65b0\u5f00\u542f");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                ((Function1) this.onStart).invoke(str);
                ((MutableState) this.lifecycleOwner).setValue(null);
                ((MutableState) this.context).setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "text");
                // The shown flag is reset before the message is posted.
                CoroutineHelpers.setFlag((MutableState) this.onStart, false);
                CoroutineHelpers.showToast((SnapshotStateList) this.lifecycleOwner, (CoroutineScope) this.context, text);
                return Unit.INSTANCE;
            }
            case 3: {
                Node node = (Node) obj;
                Intrinsics.checkNotNullParameter(node, "server");
                NodeManager nodeManager = (NodeManager) this.onStart;
                SnapshotStateList messages = (SnapshotStateList) this.lifecycleOwner;
                CoroutineScope coroutineScope = (CoroutineScope) this.context;
                CoroutineHelpers.launch(coroutineScope, messages, c -> MessageActionSuspendKt.removeServerAndNotify(nodeManager, node, messages, coroutineScope, (Continuation) c));
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // keep_awake counts as true when it was never written. The flag is cleared
                // whenever playback stops or the setting is off.
                boolean playing = ((PlayingState) this.onStart).playing;
                Activity activity = (MainActivity) this.context;
                // 128 keeps the screen on
                if (playing && ((LightNotifyApp) this.lifecycleOwner).getRepository().settings.getBoolean("keep_awake", true)) {
                    activity.getWindow().addFlags(128);
                } else {
                    activity.getWindow().clearFlags(128);
                }
                // Leaving the effect clears the flag again.
                return (DisposableEffectResult) () -> activity.getWindow().clearFlags(128);
            }
        }
    }
}
