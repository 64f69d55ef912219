package app.notify.ui;

import kotlin.jvm.functions.Function3;
import app.data.Node;
import app.data.NodeManager;
import android.content.Context;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.media3.session.MediaController;
import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.MainActivity;

import java.util.ListIterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * A full-size box holds either the player screen (when scanned is "player") or the scaffold.
 * Outside picture-in-picture, an overlay column of page entries is added.
 */
public final class MainContent implements Function2 {
   public final LightNotifyApp app;
   public final MainActivity activity;
   public final PlayingState scanResult;
   public final MutableState scanned;
   public final CoroutineScope scope;
   public final NodeManager settings;
   public final Context context;
   public final MutableState nodeState;
   public final SnapshotStateList pages;
   public final ColorScheme navigator;
   public final Node target;
   public final MutableState mode;
   public final ManagedActivityResultLauncher scanner;
   public final MutableState status;
   public final boolean enabled;
   public final MutableState flag;
   public final MutableState title;
   public final MutableState subtitle;
   public final MutableState hint;
   public final MutableState footer;
   public final MutableState extra;

   public MainContent(LightNotifyApp app, MainActivity activity, PlayingState scanResult, MutableState scanned, CoroutineScope scope, NodeManager settings, Context context, MutableState nodeState, SnapshotStateList pages, ColorScheme navigator, Node target, MutableState mode, ManagedActivityResultLauncher scanner, MutableState status, boolean enabled, MutableState flag, MutableState title, MutableState subtitle, MutableState hint, MutableState footer, MutableState extra) {
      this.app = app;
      this.activity = activity;
      this.scanResult = scanResult;
      this.scanned = scanned;
      this.scope = scope;
      this.settings = settings;
      this.context = context;
      this.nodeState = nodeState;
      this.pages = pages;
      this.navigator = navigator;
      this.target = target;
      this.mode = mode;
      this.scanner = scanner;
      this.status = status;
      this.enabled = enabled;
      this.flag = flag;
      this.title = title;
      this.subtitle = subtitle;
      this.hint = hint;
      this.footer = footer;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object o, Object changed) {
      Composer composer = (Composer) o;
      // When the low two bits of changed equal 2 and composer.getSkipping() is true, this calls composer.skipToGroupEnd()
      // and emits nothing.
      if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier fillMaxSize = ComposeApiKt.FillMaxSize;
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeApiKt.TopStart, false);
         int hash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         // getInserting() chooses between creating the node with factory and reusing it via useNode(). Either way,
         // the setters below then apply policy, locals, hash and modifier, in that order.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeApiKt.updaterSet(setPolicy, composer, boxPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeApiKt.updaterSet(setLocals, composer, locals);
         Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The hash setter runs only while inserting, or when the stored value differs from hash.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            ComposeApiKt.updaterApply(hash, composer, hash, setHash);
         }

         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeApiKt.updaterSet(setModifier, composer, boxModifier);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         MutableState screen = this.scanned;
         if (Intrinsics.areEqual((String) screen.getValue(), "player")) {
            // Every composer.startReplaceGroup here is closed by a later composer.endReplaceGroup(). Both branches must
            // stay balanced, or the group nesting breaks.
            composer.startReplaceGroup(1438830599);
            MediaController controller = (MediaController) this.nodeState.getValue();
            composer.startReplaceGroup(5004770);
            boolean screenChanged = composer.changed(screen);
            Object backAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The StateSetter is remembered. It is rebuilt only when screen changed or nothing is
            // stored yet (the empty sentinel), so recompositions reuse the same instance.
            if (screenChanged || backAction == empty) {
               backAction = new StateSetter(screen, 7);
               composer.updateRememberedValue(backAction);
            }

            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // The single | makes every composer.i call run, even after an earlier one returned
            // true.
            boolean depsChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.settings) | composer.changedInstance(this.context);
            Object messageAction = composer.rememberedValue();
            if (depsChanged || messageAction == empty) {
               messageAction = new NodeLaunchContent(this.settings, this.context, this.scope, this.pages);
               composer.updateRememberedValue(messageAction);
            }

            composer.endReplaceGroup();
            PlayerComposables.PlayerScreen(this.app, this.activity, controller, this.scanResult, (Function0) backAction, (Function2) messageAction, composer, 72);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1439471090);
            long containerColor = ComposeApiKt.getTransparent();
            Function2 topBar = ComposableLambdas.remember(-1339889096, new ThemedScaffoldContent(this.navigator, screen, this.target, this.mode, this.scope, this.settings, this.pages, this.scanner, this.status), composer);
            Function2 bottomBar = ComposableLambdas.remember(720033401, new PlayerBarContent(this.scanResult, screen, this.nodeState), composer);
            ComposeApiKt.Scaffold(null, topBar, bottomBar, null, null, 0, containerColor, 0L, null, ComposableLambdas.remember(-267139645, new NotifyScreen(this.app, screen, this.scope, this.settings, this.context, this.enabled, this.target, this.flag, this.navigator, this.scanResult, this.title, this.pages, this.mode, this.status, this.subtitle, this.nodeState, this.hint, this.footer, this.extra), composer), composer, 806879664);
            composer.endReplaceGroup();
         }

         composer.startReplaceGroup(877974574);
         // The overlay column is left out while in picture-in-picture mode.
         if (!(Boolean) this.activity.inPipMode.getValue()) {
            Modifier aligned = WindowInsetsPadding_androidKt.statusBarsPadding(boxScope.align(Modifier.Companion, ComposeApiKt.TopCenter));
            // The resulting padding values are 18, 60, 18 and 8.
            float horizontal = (float) 18;
            Modifier padded = ComposeApiKt.padding(aligned, horizontal, (float) 60, horizontal, (float) 8);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeApiKt.spacedBy(8), ComposeApiKt.Start, composer, 6);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeApiKt.updaterSet(setPolicy, composer, columnPolicy);
            ComposeApiKt.updaterSet(setLocals, composer, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
               ComposeApiKt.updaterApply(columnHash, composer, columnHash, setHash);
            }

            ComposeApiKt.updaterSet(setModifier, composer, columnModifier);
            composer.startReplaceGroup(1254948618);
            // If pages is empty, the column is emitted with no entries.
            ListIterator iterator = this.pages.listIterator();

            while (iterator.hasNext()) {
               Pair entry = (Pair) iterator.next();
               // Each entry's group is keyed by entry.getFirst() and closed at the end of its iteration.
               composer.startMovableGroup(-1123640305, entry.getFirst());
               Modifier itemModifier = ComposeApiKt.animateContentSize(Modifier.Companion);
               Shape shape = ComposeApiKt.RoundedCornerShape(14);
               Function2 itemContent = ComposableLambdas.remember(-1278892423, new SettingsPanel(1, entry, this.navigator), composer);
               ComposeApiKt.Surface(itemModifier, shape, ComposeApiKt.inverseSurface(this.navigator), 0L, 0.0F, 4, null, itemContent, composer, 12779520, 88);
               composer.endMovableGroup();
            }

            composer.endReplaceGroup();
            composer.endNode();
         }

         // This closes the 877974574 group and then the box node opened by startReusableNode(), matching the order
         // they were opened.
         composer.endReplaceGroup();
         composer.endNode();
      }

      return Unit.INSTANCE;
   }
}
