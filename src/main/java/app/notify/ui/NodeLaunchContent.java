package app.notify.ui;

import B3.NodeManager;
import a3.CoroutineHelpers;
import android.content.Context;
import com.c2345.lightnotify.LightNotifyApp;

/**
 * Kind 0 shows the menu through CoroutineHelpers.showMenu. Kind 1 launches MessageActionSuspend
 * for a nodeId and mid. The constructor sets kind; its kind parameter is never read.
 */
public final class NodeLaunchContent implements B4.e_2 {
   public final int kind;
   public final Object owner;
   public final Object context;
   public final Object settings;
   public final Object store;

   public NodeLaunchContent(NodeManager owner, Context context, N4.u_2 settings, X.r_2 store) {
      this.kind = 1;
      this.owner = owner;
      this.context = context;
      this.settings = settings;
      this.store = store;
   }

   public NodeLaunchContent(LightNotifyApp owner, B4.a_2 context, B4.c_2 settings, B4.c_2 store, int kind) {
      this.kind = 0;
      this.owner = owner;
      this.context = context;
      this.settings = settings;
      this.store = store;
   }

   @Override
   public final Object i(Object o, Object o1) {
      switch (this.kind) {
         case 0: {
            N.o_2 composer = (N.o_2) o;
            ((Number) o1).intValue();
            // o1 is only cast. showMenu gets its flags from N.b_2.u(393).
            int flags = N.b_2.u(393);
            LightNotifyApp app = (LightNotifyApp) this.owner;
            B4.c_2 settingsBlock = (B4.c_2) this.settings;
            B4.c_2 storeBlock = (B4.c_2) this.store;
            CoroutineHelpers.showMenu(app, (B4.a_2) this.context, settingsBlock, storeBlock, composer, flags);
            return o4.x_2.a;
         }
         default: {
            // In kind 1, the two arguments are the ids, not a composer and flags. The job runs in
            // the scope held in settings, together with store.
            String nodeId = (String) o;
            String mid = (String) o1;
            C4.k_2.e(nodeId, "nodeId");
            C4.k_2.e(mid, "mid");
            MessageActionSuspend action = new MessageActionSuspend((NodeManager) this.owner, nodeId, mid, (Context) this.context, null, 2);
            CoroutineHelpers.launch((N4.u_2) this.settings, (X.r_2) this.store, action);
            return o4.x_2.a;
         }
      }
   }
}
