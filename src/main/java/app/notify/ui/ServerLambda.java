package app.notify.ui;

import android.content.Context;

import app.data.Node;
import app.data.NodeManager;

import com.c2345.lightnotify.LightNotifyApp;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Field roles depend on kind. In kind 1, third holds the coroutine scope and fourth the toasts.
 * In the default branch, second holds the toasts and fourth the scope.
 */
public final class ServerLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always yields kind 1. The third slot holds a coroutine scope here, which is why the field
     * is typed Object.
     */
    public ServerLambda(NodeManager repository, MutableState route, CoroutineScope scope, SnapshotStateList toasts) {
        this.kind = 1;
        this.first = repository;
        this.second = route;
        this.third = scope;
        this.fourth = toasts;
    }

    public ServerLambda(Object first, Context third, Object second, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                LifecycleResumePauseEffectScope effectScope = (LifecycleResumePauseEffectScope) value;
                Intrinsics.checkNotNullParameter(effectScope, "$this$LifecycleResumeEffect");
                LightNotifyApp app = (LightNotifyApp) this.first;
                MutableState backgroundOn = (MutableState) this.second;
                MutableState notificationsOn = (MutableState) this.fourth;
                ErrorFormatter.refreshState(app, (Context) this.third, backgroundOn, notificationsOn);
                // Each resume refreshes the background and notification states; pausing does nothing more.
                return effectScope.onPauseOrDispose(owner -> Unit.INSTANCE);
            }
            case 1: {
                Node node = (Node) value;
                Intrinsics.checkNotNullParameter(node, "server");
                NodeManager repository = (NodeManager) this.first;
                MutableState route = (MutableState) this.second;
                Function1<Continuation<? super Unit>, Object> serverLoadAction = c -> InboxSuspendKt.selectAndShowInbox(repository, node, route, c);
                // The server repository, node and route state are all handed to the load action. This
                // branch only launches it.
                CoroutineHelpers.launch((CoroutineScope) this.third, (SnapshotStateList) this.fourth, serverLoadAction);
                return Unit.INSTANCE;
            }
            default: {
                Node node = (Node) value;
                Intrinsics.checkNotNullParameter(node, "server");
                NodeManager repository = (NodeManager) this.first;
                Context context = (Context) this.third;
                SnapshotStateList toasts = (SnapshotStateList) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.fourth;
                CoroutineHelpers.launch(coroutineScope, toasts, c -> CopyLinkSuspendKt.copyPushLink(repository, node, context, toasts, coroutineScope, c));
                return Unit.INSTANCE;
            }
        }
    }
}
