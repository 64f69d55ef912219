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
 * Field roles depend on kind. In kind 1, context holds the coroutine scope and eid the messages.
 * In the default branch, initialLoaded holds the messages and eid the scope.
 */
public final class ServerLambda implements Function1 {
    public final int kind;
    public final Object scope;
    public final Object initialLoaded;
    public final Object context;
    public final Object eid;

    /**
     * Always yields kind 1. The context slot holds a coroutine scope here, which is why the field
     * is typed Object.
     */
    public ServerLambda(NodeManager nodeManager, MutableState mutableState, CoroutineScope coroutineScope, SnapshotStateList messages) {
        this.kind = 1;
        this.scope = nodeManager;
        this.initialLoaded = mutableState;
        this.context = coroutineScope;
        this.eid = messages;
    }

    public ServerLambda(Object scope, Context context, Object initialLoaded, Object eid, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.initialLoaded = initialLoaded;
        this.eid = eid;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LifecycleResumePauseEffectScope effectScope = (LifecycleResumePauseEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope, "$this$LifecycleResumeEffect");
                LightNotifyApp app = (LightNotifyApp) this.scope;
                MutableState loadedState = (MutableState) this.initialLoaded;
                MutableState otherState = (MutableState) this.eid;
                ErrorFormatter.refreshState(app, (Context) this.context, loadedState, otherState);
                // Each resume refreshes the loaded and other states; pausing does nothing more.
                return effectScope.onPauseOrDispose(owner -> Unit.INSTANCE);
            }
            case 1: {
                Node node = (Node) obj;
                Intrinsics.checkNotNullParameter(node, "server");
                NodeManager nodeManager = (NodeManager) this.scope;
                MutableState mutableState = (MutableState) this.initialLoaded;
                Function1<Continuation<? super Unit>, Object> serverLoadAction = c -> InboxSuspendKt.clearSessionAndReset(nodeManager, node, mutableState, c);
                // The node manager, node and loaded state are all handed to the load action. This
                // branch only launches it.
                CoroutineHelpers.launch((CoroutineScope) this.context, (SnapshotStateList) this.eid, serverLoadAction);
                return Unit.INSTANCE;
            }
            default: {
                Node node = (Node) obj;
                Intrinsics.checkNotNullParameter(node, "server");
                NodeManager nodeManager = (NodeManager) this.scope;
                Context context = (Context) this.context;
                SnapshotStateList messages = (SnapshotStateList) this.initialLoaded;
                CoroutineScope coroutineScope = (CoroutineScope) this.eid;
                CoroutineHelpers.launch(coroutineScope, messages, c -> CopyLinkSuspendKt.copyPushLink(nodeManager, node, context, messages, coroutineScope, c));
                return Unit.INSTANCE;
            }
        }
    }
}
