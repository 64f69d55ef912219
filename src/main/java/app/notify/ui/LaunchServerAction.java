package app.notify.ui;

import app.data.Message;
import app.data.Node;
import app.data.NodeManager;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Field names don't match their contents: state holds the node manager, eid the node, and
 * pendingDeleteMessageId the message. All are handed to the coroutine with kind 0.
 */
public final class LaunchServerAction implements Function0 {
    public final NodeManager state;
    public final Node eid;
    public final Message pendingDeleteMessageId;
    public final SnapshotStateList messages;
    public final CoroutineScope coroutineScope;

    public LaunchServerAction(NodeManager nodeManager, Node node, Message message2, SnapshotStateList messages, CoroutineScope coroutineScope) {
        this.state = nodeManager;
        this.eid = node;
        this.pendingDeleteMessageId = message2;
        this.messages = messages;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        CoroutineHelpers.launch(this.coroutineScope, this.messages, continuation -> AckDeleteSuspendKt.acknowledge(this.state, this.eid, this.pendingDeleteMessageId, this.messages, this.coroutineScope, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
