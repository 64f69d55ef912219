package app.notify.ui;

import app.data.Message2;
import app.data.Node;
import app.data.NodeManager;
import app.util.CoroutineHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Field names don't match their contents: state holds the node manager, eid the node, and
 * pendingDeleteMessageId the message. All are handed to the coroutine with kind 0.
 */
public final class LaunchServerAction implements Function0 {
    public final NodeManager state;
    public final Node eid;
    public final Message2 pendingDeleteMessageId;
    public final X.r_2 messages;
    public final N4.u_2 coroutineScope;

    public LaunchServerAction(NodeManager nodeManager, Node node, Message2 message2, X.r_2 messages, N4.u_2 coroutineScope) {
        this.state = nodeManager;
        this.eid = node;
        this.pendingDeleteMessageId = message2;
        this.messages = messages;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        CoroutineHelpers.launchAction(this.coroutineScope, this.messages, new AckDeleteSuspend(this.state, this.eid, this.pendingDeleteMessageId, this.messages, this.coroutineScope, null, 0));
        return Unit.INSTANCE;
    }
}
