package app.notify.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

import app.data.Node;
import app.data.NodeListState;
import app.data.NodeManager;
import app.main.ErrorFormatter;
import app.util.CoroutineHelpers;

import com.c2345.lightnotify.LightNotifyApp;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kind selects the branch and how the four Object fields are cast. The typed constructors fix kind
 * to 1 and 3, and 3 reaches the default branch.
 */
public final class NotificationLambda implements Function0 {
    public final int kind;
    public final Object host;
    public final Object scope;
    public final Object state;
    public final Object modifier;

    public NotificationLambda(N4.u_2 coroutineScope, Function1 onMessage, LightNotifyApp lightNotifyApp, N.d0_2 launcherState) {
        this.kind = 1;
        this.host = coroutineScope;
        this.scope = onMessage;
        this.state = lightNotifyApp;
        this.modifier = launcherState;
    }

    public NotificationLambda(j3.m_2 updater, UUID uuid, Z2.m_2 foregroundInfo, Context context) {
        this.kind = 3;
        this.state = updater;
        this.scope = uuid;
        this.modifier = foregroundInfo;
        this.host = context;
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
                boolean empty = ((NodeListState) app.getRepository().nodeManager.state.getValue()).nodes.isEmpty();
                Function1 onMessage = (Function1) this.scope;
                if (empty) {
                    onMessage.invoke("\u8bf7\u5148\u8fde\u63a5\u670d\u52a1\u5668");
                } else {
                    Context context = (Context) this.host;
                    // When notifications are off, API 33 and later may use the runtime prompt.
                    // Older versions always open the settings page.
                    if (!new c1.i_2(context).b.areNotificationsEnabled()) {
                        // ask for the permission once, afterwards open the system settings
                        if (Build.VERSION.SDK_INT >= 33 && !app.getRepository().settings.getBoolean("notification_requested", false)) {
                            // Stored before the prompt is shown, so this path never asks again,
                            // whatever the user answers.
                            app.getRepository().settings.edit().putBoolean("notification_requested", true).apply();
                            ((e.g_2) this.modifier).E("android.permission.POST_NOTIFICATIONS");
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
                N.d0_2 launcherState = (N.d0_2) this.modifier;
                Function1 onMessage = (Function1) this.scope;
                MessageServiceSuspend messageServiceSuspend = new MessageServiceSuspend(onMessage, app, launcherState, null);
                N4.w_2.s((N4.u_2) this.host, null, null, messageServiceSuspend, 3);
                return Unit.INSTANCE;
            }
            case 2: {
                NodeManager nodeManager = (NodeManager) this.state;
                Node node = (Node) this.scope;
                X.r_2 messages = (X.r_2) this.host;
                N4.u_2 coroutineScope = (N4.u_2) this.modifier;
                CoroutineHelpers.launchAction(coroutineScope, messages, new MessageActionSuspend(nodeManager, node, messages, coroutineScope, null, 0));
                return Unit.INSTANCE;
            }
            default: {
                j3.m_2 updater = (j3.m_2) this.state;
                UUID uuid = (UUID) this.scope;
                Z2.m_2 foregroundInfo = (Z2.m_2) this.modifier;
                Context context = (Context) this.host;
                // A missing work spec, or one whose state field fails the C1.d_2.a check, throws
                // before anything is moved.
                String workSpecId = uuid.toString();
                i3.o_2 workSpec = updater.c.h(workSpecId);
                if (workSpec == null || C1.d_2.a(workSpec.b)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                a3.e_2 processor = updater.b;
                // The wrapper leaves processor.g and enters processor.f within one hold of
                // processor.k. Code that also locks on it never sees the wrapper in neither map.
                synchronized (processor.k) {
                    Z2.v_2.e().f(a3.e_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                    a3.D_2 workerWrapper = (a3.D_2) processor.g.remove(workSpecId);
                    if (workerWrapper != null) {
                        // The lock is created and acquired only while processor.a is null, so
                        // later moves reuse it.
                        if (processor.a == null) {
                            (processor.a = j3.i_2.a(processor.b, "ProcessorForegroundLck")).acquire();
                        }
                        processor.f.put(workSpecId, workerWrapper);
                        Intent startIntent = h3.a_2.a(processor.b, m5.d_2.n(workerWrapper.a), foregroundInfo);
                        // Runs only when a wrapper was found. The ACTION_NOTIFY intent below is
                        // sent in either case.
                        processor.b.startForegroundService(startIntent);
                    }
                }
                i3.j_2 generationalId = m5.d_2.n(workSpec);
                String tag = h3.a_2.r;
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                // Carries the notification id, service type and notification from foregroundInfo,
                // plus the spec id and generation.
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                intent.putExtra("KEY_GENERATION", generationalId.b);
                context.startService(intent);
                // This branch returns null rather than Unit.
                return null;
            }
        }
    }
}
