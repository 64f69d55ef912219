/*
 * Confirms a pending message deletion. Clearing pendingDelete closes the prompt first. Then, if a
 * node is present, the delete runs as a coroutine on the given scope, and CoroutineHelpers.launch
 * turns any non-cancellation failure into a toast.
 */
package app.notify.ui;

import app.data.Message;
import app.data.Node;
import app.data.NodeManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteMessageAction implements Function0 {
   public final Node node;
   public final MutableState pendingDelete;
   public final NodeManager repository;
   public final Message message;
   public final SnapshotStateList toasts;
   public final CoroutineScope scope;

   public DeleteMessageAction(Message message, Node node, NodeManager repository, MutableState pendingDelete, CoroutineScope scope, SnapshotStateList toasts) {
      this.node = node;
      this.pendingDelete = pendingDelete;
      this.repository = repository;
      this.message = message;
      this.toasts = toasts;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      // This is cleared before the node check, so the prompt closes even when nothing is deleted.
      this.pendingDelete.setValue(null);
      Node node = this.node;
      // With a null node the click only dismisses the prompt.
      if (node != null) {
         CoroutineHelpers.launch(this.scope, this.toasts, continuation -> AckDeleteSuspendKt.deleteMessage(this.repository, node, this.message, this.toasts, this.scope, (Continuation) continuation));
      }

      return Unit.INSTANCE;
   }
}
