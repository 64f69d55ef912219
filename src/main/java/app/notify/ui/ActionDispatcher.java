package app.notify.ui;

import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.MainActivity;

/**
 * Content chosen by kind. first and second are cast to the types that kind needs, so a mismatched
 * pair fails with ClassCastException when composed, not when constructed.
 */
public final class ActionDispatcher implements functions.ComposableContent {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionDispatcher(Object first, Object second, int extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        int key;
        // Each branch passes its own fixed mask from keyOf rather than forwarding the incoming
        // one.
        switch (kind) {
            case 0:
                runtime.Composer composer = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                key = runtime.SnapshotStateHelpers.keyOf(1);
                screens.CoroutineHelpers.initApp((LightNotifyApp) first, (MainActivity) second, composer, key);
                return common.Unit.INSTANCE;
            case 1:
                runtime.Composer composer2 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                key = runtime.SnapshotStateHelpers.keyOf(433);
                android.support.v4.media.session.b_2.g((media.MediaController) first, (modifiers.Modifier) second, composer2, key);
                return common.Unit.INSTANCE;
            case 2:
                runtime.Composer composer3 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                key = runtime.SnapshotStateHelpers.keyOf(49);
                android.support.v4.media.session.b_2.b((String) first, (functions.ComposeFunction) second, composer3, key);
                return common.Unit.INSTANCE;
            // Every kind outside 0–2 binds a lifecycle owner to a block.
            default:
                runtime.Composer composer4 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                key = runtime.SnapshotStateHelpers.keyOf(7);
                lifecyclecompose.LifecycleHelper.bindLifecycle((androidx.lifecycle.t_2) first, (functions.ComposableBlock) second, composer4, key);
                return common.Unit.INSTANCE;
        }
    }
}
