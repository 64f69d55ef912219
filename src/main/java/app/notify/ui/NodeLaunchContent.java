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
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public NodeLaunchContent(NodeManager first, Context second, CoroutineScope third, SnapshotStateList fourth) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   public NodeLaunchContent(LightNotifyApp first, Function0 second, Function1 third, Function1 fourth, int kind) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // changedArg is only cast. SettingsPage gets its flags from updateChangedFlags(393).
            int flags = RecomposeScopeImplKt.updateChangedFlags(393);
            LightNotifyApp app = (LightNotifyApp) this.first;
            Function1 onOpenUrl = (Function1) this.third;
            Function1 onToast = (Function1) this.fourth;
            SettingsPageKt.SettingsPage(app, (Function0) this.second, onOpenUrl, onToast, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            // In kind 1, the two arguments are the ids, not a composer and flags. The job runs in
            // the scope held in third, together with fourth.
            String nodeId = (String) composerArg;
            String mid = (String) changedArg;
            Intrinsics.checkNotNullParameter(nodeId, "nodeId");
            Intrinsics.checkNotNullParameter(mid, "mid");
            NodeManager manager = (NodeManager) this.first;
            Context context = (Context) this.second;
            Function1 action = continuation -> MessageActionSuspendKt.shareMessage(manager, nodeId, mid, context, (Continuation) continuation);
            CoroutineHelpers.launch((CoroutineScope) this.third, (SnapshotStateList) this.fourth, action);
            return Unit.INSTANCE;
         }
      }
   }
}
