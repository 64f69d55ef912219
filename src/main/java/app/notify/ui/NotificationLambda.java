/*
 * Packs three no-argument actions into one class, each reading first to fourth with its own casts.
 * Kind 0 turns on background messages after checking that servers exist and that notifications are
 * allowed, and otherwise asks for permission or opens system settings. Kind 1 launches cache
 * clearing. Any other kind launches a server sync through CoroutineHelpers.
 */
package app.notify.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.core.app.NotificationManagerCompat;

import app.data.Node;
import app.data.NodeManager;
import app.data.SavedState;

import com.c2345.lightnotify.LightNotifyApp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * kind selects the branch (0-2) and how the four Object fields are cast. The typed constructor fixes
 * kind to 1.
 */
public final class NotificationLambda implements Function0 {
    public final int kind;
    public final Object third;
    public final Object second;
    public final Object first;
    public final Object fourth;

    /**
     * Field order differs from parameter order: app goes to first, onMessage to second, scope to
     * third and usedMegabytes to fourth, matching what the kind 1 branch reads.
     */
    public NotificationLambda(CoroutineScope scope, Function1 onMessage, LightNotifyApp app, MutableLongState usedMegabytes) {
        this.kind = 1;
        this.third = scope;
        this.second = onMessage;
        this.first = app;
        this.fourth = usedMegabytes;
    }

    /**
     * Callers must fill the slots their kind casts. Kind 0 needs app, callback, Context and
     * launcher, and kinds above 1 need repository, node, toasts and scope.
     */
    public NotificationLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LightNotifyApp app = (LightNotifyApp) this.first;
                // The server list is read from the repository's current SavedState. With no nodes,
                // a fixed prompt is sent and nothing else happens.
                boolean empty = ((SavedState) app.getRepository().getServers().getValue()).nodes.isEmpty();
                Function1 onMessage = (Function1) this.second;
                if (empty) {
                    onMessage.invoke("\u8bf7\u5148\u8fde\u63a5\u670d\u52a1\u5668");
                } else {
                    Context context = (Context) this.third;
                    if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                        // ask for the permission once, afterwards open the system settings
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !app.getRepository().settings.getBoolean("notification_requested", false)) {
                            // The flag is stored before launching, so a later tap after a denial
                            // opens settings instead of asking again.
                            app.getRepository().settings.edit().putBoolean("notification_requested", true).apply();
                            ((ManagedActivityResultLauncher) this.fourth).launch("android.permission.POST_NOTIFICATIONS");
                        } else {
                            // Opens this app's notification settings page, selected by package
                            // name.
                            context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                    .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
                        }
                    } else {
                        // This is reached only when servers exist and notifications are already
                        // enabled.
                        ErrorFormatter.enableBackgroundMessages(app, onMessage, context);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LightNotifyApp app = (LightNotifyApp) this.first;
                MutableLongState usedMegabytes = (MutableLongState) this.fourth;
                Function1 onMessage = (Function1) this.second;
                // The scope argument of the block is ignored, and clearCache receives the app, the
                // megabyte state and the callback.
                Function2<CoroutineScope, Continuation<? super Unit>, Object> clearTask = (s, c) -> ClearCacheCoroutineKt.clearCache(app, usedMegabytes, onMessage, c);
                // Unlike the other launching branch, this one calls BuildersKt.launch directly
                // with an empty context and default start, with no toast list involved.
                BuildersKt.launch((CoroutineScope) this.third, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clearTask);
                return Unit.INSTANCE;
            }
            default: {
                NodeManager repository = (NodeManager) this.first;
                Node node = (Node) this.second;
                SnapshotStateList toasts = (SnapshotStateList) this.third;
                CoroutineScope scope = (CoroutineScope) this.fourth;
                // The scope is passed both to CoroutineHelpers.launch and into syncAndNotify,
                // along with the toast list.
                CoroutineHelpers.launch(scope, toasts, c -> MessageActionSuspendKt.syncAndNotify(repository, node, toasts, scope, (Continuation) c));
                return Unit.INSTANCE;
            }
        }
    }
}
