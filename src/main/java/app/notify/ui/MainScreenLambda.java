package app.notify.ui;

import android.app.Activity;
import android.content.Context;

import app.data.Node;
import app.data.NodeManager;
import app.main.ErrorFormatter;
import app.util.CoroutineHelpers;

import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several callbacks. kind picks the branch and fixes how the three Object fields
 * are cast, so a constructor call whose arguments don't match its kind fails with
 * ClassCastException at invoke time.
 */
public final class MainScreenLambda implements Function1 {
    public final int kind;
    public final Object lifecycleOwner;
    public final Object context;
    public final Object onStart;

    /**
     * Always yields kind 5, which reaches the default branch.
     */
    public MainScreenLambda(androidx.lifecycle.t_2 lifecycleOwner, v1.h_2 resumeEffectScope, Function1 composableBlock) {
        this.kind = 5;
        this.lifecycleOwner = lifecycleOwner;
        this.context = resumeEffectScope;
        this.onStart = composableBlock;
    }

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
                ((N.X_2) this.lifecycleOwner).setValue(null);
                ((N.X_2) this.context).setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "text");
                // The shown flag is reset before the message is posted.
                CoroutineHelpers.setShown((N.X_2) this.onStart, false);
                CoroutineHelpers.showMessage((X.r_2) this.lifecycleOwner, (N4.u_2) this.context, text);
                return Unit.INSTANCE;
            }
            case 3: {
                Node node = (Node) obj;
                Intrinsics.checkNotNullParameter(node, "server");
                NodeManager nodeManager = (NodeManager) this.onStart;
                X.r_2 messages = (X.r_2) this.lifecycleOwner;
                N4.u_2 coroutineScope = (N4.u_2) this.context;
                CoroutineHelpers.launchAction(coroutineScope, messages, new MessageActionSuspend(nodeManager, node, messages, coroutineScope, null, 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((N.E_2) obj, "$this$DisposableEffect");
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
                return new C.z_2(2, activity);
            }
            default: {
                // lifecycleOwner and context must hold the owner and scope passed to the
                // three-argument constructor.
                N.E_2 disposableEffectScope = (N.E_2) obj;
                C4.v_2 resultRef = new C4.v_2();
                v1.h_2 resumeEffectScope = (v1.h_2) this.context;
                Function1 composableBlock = (Function1) this.onStart;
                v1.f_2 observer = new v1.f_2(resumeEffectScope, resultRef, composableBlock);
                androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) this.lifecycleOwner;
                owner.c().a(observer);
                return new W.f_2(owner, observer, resultRef, 1);
            }
        }
    }
}
