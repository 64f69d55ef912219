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
    public final Object host;
    public final Object scope;
    public final Object state;
    public final Object modifier;

    public NotificationLambda(CoroutineScope coroutineScope, Function1 onMessage, LightNotifyApp lightNotifyApp, MutableLongState launcherState) {
        this.kind = 1;
        this.host = coroutineScope;
        this.scope = onMessage;
        this.state = lightNotifyApp;
        this.modifier = launcherState;
    }

    public NotificationLambda(Object state, Object scope, Object host, Object modifier, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.host = host;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LightNotifyApp app = (LightNotifyApp) this.state;
                // With no nodes, the user only gets a message. No permission check or settings
                // screen follows.
                boolean empty = ((SavedState) app.getRepository().getServers().getValue()).nodes.isEmpty();
                Function1 onMessage = (Function1) this.scope;
                if (empty) {
                    onMessage.invoke("\u8bf7\u5148\u8fde\u63a5\u670d\u52a1\u5668");
                } else {
                    Context context = (Context) this.host;
                    // When notifications are off, API 33 and later may use the runtime prompt.
                    // Older versions always open the settings page.
                    if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                        // ask for the permission once, afterwards open the system settings
                        if (Build.VERSION.SDK_INT >= 33 && !app.getRepository().settings.getBoolean("notification_requested", false)) {
                            // Stored before the prompt is shown, so this path never asks again,
                            // whatever the user answers.
                            app.getRepository().settings.edit().putBoolean("notification_requested", true).apply();
                            ((ManagedActivityResultLauncher) this.modifier).launch("android.permission.POST_NOTIFICATIONS");
                        } else {
                            // The extra points the settings screen at this app's own package.
                            context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                    .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
                        }
                    } else {
                        ErrorFormatter.enableBackgroundMessages(app, onMessage, context);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LightNotifyApp app = (LightNotifyApp) this.state;
                MutableLongState launcherState = (MutableLongState) this.modifier;
                Function1 onMessage = (Function1) this.scope;
                Function2<CoroutineScope, Continuation<? super Unit>, Object> messageServiceSuspend = (s, c) -> ClearCacheCoroutineKt.clearCache(app, launcherState, onMessage, c);
                BuildersKt.launch((CoroutineScope) this.host, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, messageServiceSuspend);
                return Unit.INSTANCE;
            }
            default: {
                NodeManager nodeManager = (NodeManager) this.state;
                Node node = (Node) this.scope;
                SnapshotStateList messages = (SnapshotStateList) this.host;
                CoroutineScope coroutineScope = (CoroutineScope) this.modifier;
                CoroutineHelpers.launch(coroutineScope, messages, c -> MessageActionSuspendKt.connectAndConfirm(nodeManager, node, messages, coroutineScope, (Continuation) c));
                return Unit.INSTANCE;
            }
        }
    }
}
