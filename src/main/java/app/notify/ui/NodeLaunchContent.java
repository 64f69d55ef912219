package app.notify.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.data.NodeManager;

import com.c2345.lightnotify.LightNotifyApp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 0 shows the settings page (SettingsPageKt.SettingsPage). Kind 1 launches shareMessage
 * (MessageActionSuspend.kt) for a nodeId and mid. The constructor sets kind; its kind parameter is never read.
 */
public final class NodeLaunchContent implements Function2 {
   public final int kind;
   public final Object owner;
   public final Object context;
   public final Object settings;
   public final Object store;

   public NodeLaunchContent(NodeManager owner, Context context, CoroutineScope settings, SnapshotStateList store) {
      this.kind = 1;
      this.owner = owner;
      this.context = context;
      this.settings = settings;
      this.store = store;
   }

   public NodeLaunchContent(LightNotifyApp owner, Function0 context, Function1 settings, Function1 store, int kind) {
      this.kind = 0;
      this.owner = owner;
      this.context = context;
      this.settings = settings;
      this.store = store;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) o;
            ((Number) o1).intValue();
            // o1 is only cast. SettingsPage gets its flags from updateChangedFlags(393).
            int flags = RecomposeScopeImplKt.updateChangedFlags(393);
            LightNotifyApp app = (LightNotifyApp) this.owner;
            Function1 settingsBlock = (Function1) this.settings;
            Function1 storeBlock = (Function1) this.store;
            SettingsPageKt.SettingsPage(app, (Function0) this.context, settingsBlock, storeBlock, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            // In kind 1, the two arguments are the ids, not a composer and flags. The job runs in
            // the scope held in settings, together with store.
            String nodeId = (String) o;
            String mid = (String) o1;
            Intrinsics.checkNotNullParameter(nodeId, "nodeId");
            Intrinsics.checkNotNullParameter(mid, "mid");
            NodeManager manager = (NodeManager) this.owner;
            Context context = (Context) this.context;
            Function1 action = continuation -> MessageActionSuspendKt.shareMessage(manager, nodeId, mid, context, (Continuation) continuation);
            CoroutineHelpers.launch((CoroutineScope) this.settings, (SnapshotStateList) this.store, action);
            return Unit.INSTANCE;
         }
      }
   }
}
