/*
 * Wraps acknowledgement of one message as a no-argument callback that hands
 * CoroutineHelpers.launch a suspend block over all five captured values.
 */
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
 * The message card's confirm button: acknowledges the message on the node (AckDeleteSuspend.kt)
 * in the given scope; a failure shows as a toast.
 */
public final class LaunchServerAction implements Function0 {
    public final NodeManager repository;
    public final Node node;
    public final Message message;
    public final SnapshotStateList toasts;
    public final CoroutineScope scope;

    public LaunchServerAction(NodeManager repository, Node node, Message message, SnapshotStateList toasts, CoroutineScope scope) {
        this.repository = repository;
        this.node = node;
        this.message = message;
        this.toasts = toasts;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // The scope and toast list go both to launch and into acknowledge itself, so the suspend
        // call can report through the same list.
        CoroutineHelpers.launch(this.scope, this.toasts, continuation -> AckDeleteSuspendKt.acknowledge(this.repository, this.node, this.message, this.toasts, this.scope, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
