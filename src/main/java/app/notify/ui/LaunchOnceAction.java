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

public final class LaunchOnceAction implements Function0 {
   public final Node target;
   public final MutableState stateHolder;
   public final NodeManager source;
   public final Message settings;
   public final SnapshotStateList store;
   public final CoroutineScope scope;

   public LaunchOnceAction(Message settings, Node target, NodeManager source, MutableState stateHolder, CoroutineScope scope, SnapshotStateList store) {
      this.target = target;
      this.stateHolder = stateHolder;
      this.source = source;
      this.settings = settings;
      this.store = store;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      this.stateHolder.setValue(null);
      Node node = this.target;
      if (node != null) {
         CoroutineHelpers.launch(this.scope, this.store, continuation -> AckDeleteSuspendKt.deleteMessage(this.source, node, this.settings, this.store, this.scope, (Continuation) continuation));
      }

      return Unit.INSTANCE;
   }
}
