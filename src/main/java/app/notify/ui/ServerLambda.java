package app.notify.ui;

import android.content.Context;

import app.data.Node;
import app.data.NodeManager;
import app.main.ErrorFormatter;
import app.util.CoroutineHelpers;

import com.c2345.lightnotify.LightNotifyApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
    public ServerLambda(NodeManager nodeManager, N.X_2 mutableState, N4.u_2 coroutineScope, X.r_2 messages) {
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
                Intrinsics.checkNotNullParameter((v1.h_2) obj, "$this$LifecycleResumeEffect");
                LightNotifyApp app = (LightNotifyApp) this.scope;
                N.X_2 loadedState = (N.X_2) this.initialLoaded;
                N.X_2 otherState = (N.X_2) this.eid;
                ErrorFormatter.refreshState(app, (Context) this.context, loadedState, otherState);
                // Each resume refreshes the loaded and other states, then returns a new result
                // object.
                return new ResumeEffectResult();
            }
            case 1: {
                Node node = (Node) obj;
                Intrinsics.checkNotNullParameter(node, "server");
                NodeManager nodeManager = (NodeManager) this.scope;
                N.X_2 mutableState = (N.X_2) this.initialLoaded;
                ServerLoadAction serverLoadAction = new ServerLoadAction(nodeManager, node, mutableState, null, 1);
                // The node manager, node and loaded state are all handed to the load action. This
                // branch only launches it.
                CoroutineHelpers.launchAction((N4.u_2) this.context, (X.r_2) this.eid, serverLoadAction);
                return Unit.INSTANCE;
            }
            default: {
                Node node = (Node) obj;
                Intrinsics.checkNotNullParameter(node, "server");
                NodeManager nodeManager = (NodeManager) this.scope;
                Context context = (Context) this.context;
                X.r_2 messages = (X.r_2) this.initialLoaded;
                N4.u_2 coroutineScope = (N4.u_2) this.eid;
                CoroutineHelpers.launchAction(coroutineScope, messages, new CopyLinkSuspend(nodeManager, node, context, messages, coroutineScope, null));
                return Unit.INSTANCE;
            }
        }
    }
}
