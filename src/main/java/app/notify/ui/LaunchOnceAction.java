package app.notify.ui;

import B3.Message2;
import B3.Node;
import B3.NodeManager;
import a3.CoroutineHelpers;

public final class LaunchOnceAction implements B4.a_2 {
   public final Node target;
   public final N.X_2 stateHolder;
   public final NodeManager source;
   public final Message2 settings;
   public final X.r_2 store;
   public final N4.u_2 scope;

   public LaunchOnceAction(Message2 settings, Node target, NodeManager source, N.X_2 stateHolder, N4.u_2 scope, X.r_2 store) {
      this.target = target;
      this.stateHolder = stateHolder;
      this.source = source;
      this.settings = settings;
      this.store = store;
      this.scope = scope;
   }

   @Override
   public final Object a() {
      this.stateHolder.setValue(null);
      Node node = this.target;
      if (node != null) {
         CoroutineHelpers.launch(this.scope, this.store, new AckDeleteSuspend(this.source, node, this.settings, this.store, this.scope, null, 1));
      }

      return o4.x_2.a;
   }
}
