/*
 * Builds the app's root composable content from the state and callbacks it holds, and reads them
 * anew on each invoke. One invoke emits a box node, then either the player screen or a Scaffold
 * whose top bar, bottom bar and body are remembered lambdas over the same states, and then the
 * toast overlay. The MutableState fields are shared with those child lambdas, so when a child
 * writes one of them, everything that reads it recomposes. The Composer calls follow a strict
 * start/end order, and each node and group opened here is closed before invoke returns.
 */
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
 * A full-size box holds either the player screen (when route is "player") or the scaffold.
 * Outside picture-in-picture, an overlay column of toasts is added.
 */
public final class MainContent implements Function2 {
   /**
    * The app instance is only forwarded: to PlayerScreen in the player branch and to NotifyScreen
    * in the scaffold branch.
    */
   public final LightNotifyApp app;
   public final MainActivity activity;
   public final PlayingState playing;
   /**
    * Holds the current route as a String. Only the exact value "player" selects the player screen,
    * and null or any other value falls through to the scaffold. The same state object is passed to
    * the back action and to all three scaffold slots.
    */
   public final MutableState route;
   public final CoroutineScope scope;
   public final NodeManager repository;
   public final Context context;
   /**
    * Holds the MediaController that is read in the player branch. The scaffold branch passes this
    * state object itself to the bottom bar and the screen content, not its value.
    */
   public final MutableState controller;
   /**
    * Entries are cast to Pair when they are drawn. Each entry's first element is the key of its
    * movable group, so a stable first element lets a toast keep its composed state when other
    * toasts are added or removed.
    */
   public final SnapshotStateList toasts;
   public final ColorScheme colorScheme;
   public final Node node;
   public final MutableState servers;
   public final ManagedActivityResultLauncher scanner;
   public final MutableState addDialog;
   /**
    * A plain boolean, not state. It is fixed when this object is built and only reaches
    * NotifyScreen.
    */
   public final boolean dark;
   public final MutableState connection;
   public final MutableState openUrl;
   public final MutableState errorText;
   public final MutableState previewUrl;
   public final MutableState detail;
   public final MutableState pendingDelete;

   /**
    * Stores all twenty-one references unchanged. Nothing is computed until invoke runs.
    */
   public MainContent(LightNotifyApp app, MainActivity activity, PlayingState playing, MutableState route, CoroutineScope scope, NodeManager repository, Context context, MutableState controller, SnapshotStateList toasts, ColorScheme colorScheme, Node node, MutableState servers, ManagedActivityResultLauncher scanner, MutableState addDialog, boolean dark, MutableState connection, MutableState openUrl, MutableState errorText, MutableState previewUrl, MutableState detail, MutableState pendingDelete) {
      this.app = app;
      this.activity = activity;
      this.playing = playing;
      this.route = route;
      this.scope = scope;
      this.repository = repository;
      this.context = context;
      this.controller = controller;
      this.toasts = toasts;
      this.colorScheme = colorScheme;
      this.node = node;
      this.servers = servers;
      this.scanner = scanner;
      this.addDialog = addDialog;
      this.dark = dark;
      this.connection = connection;
      this.openUrl = openUrl;
      this.errorText = errorText;
      this.previewUrl = previewUrl;
      this.detail = detail;
      this.pendingDelete = pendingDelete;
   }

   /**
    * Called by Compose with a Composer and an Integer of changed flags. Either cast throws on any
    * other type. Every path returns Unit.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // When the low two bits of changedArg equal 2 and composer.getSkipping() is true, this calls composer.skipToGroupEnd()
      // and emits nothing.
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier fillMaxSize = ComposeApiKt.FillMaxSize;
         // TopStart places children at the upper start corner, and false means the box does not
         // pass its minimum constraints down to children.
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeApiKt.TopStart, false);
         // The key hash and the local map are read before the node starts, so they describe this
         // call site.
         int hash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
         // The same node factory is reused later to create the overlay column's node.
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         // getInserting() chooses between creating the node with factory and reusing it via useNode(). Either way,
         // the setters below then apply policy, locals, hash and modifier, in that order.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // The four setters are fetched once here and reused for the column node, so the column is
         // configured in the same order as the box.
         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeApiKt.updaterSet(setPolicy, composer, boxPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeApiKt.updaterSet(setLocals, composer, locals);
         Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The hash setter runs only for a new node or when the remembered value differs from
         // hash. An equal remembered value skips it.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            ComposeApiKt.updaterApply(hash, composer, hash, setHash);
         }

         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeApiKt.updaterSet(setModifier, composer, boxModifier);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         MutableState route = this.route;
         if (Intrinsics.areEqual((String) route.getValue(), "player")) {
            // Every composer.startReplaceGroup here is closed by a later composer.endReplaceGroup(). Both branches must
            // stay balanced, or the group nesting breaks.
            composer.startReplaceGroup(1438830599);
            // A null controller value passes the cast and reaches PlayerScreen as null.
            MediaController controller = (MediaController) this.controller.getValue();
            composer.startReplaceGroup(5004770);
            // changed(route) compares the state object, not the route string inside it. A new
            // route value therefore does not rebuild the setter; only a different MutableState
            // does.
            boolean routeChanged = composer.changed(route);
            Object backAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The StateSetter is remembered. It is rebuilt only when route changed or nothing is
            // stored yet (the empty sentinel), so recompositions reuse the same instance.
            if (routeChanged || backAction == empty) {
               backAction = new StateSetter(route, 7);
               composer.updateRememberedValue(backAction);
            }

            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // The single | makes every composer.changedInstance call run, even after an earlier one returned
            // true.
            boolean depsChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.repository) | composer.changedInstance(this.context);
            Object messageAction = composer.rememberedValue();
            if (depsChanged || messageAction == empty) {
               // Kind 1 of NodeLaunchContent: when it is called with a nodeId and a mid, it
               // launches shareMessage in scope. toasts is not among the checked dependencies, so
               // a new list on its own keeps the old instance.
               messageAction = new NodeLaunchContent(this.repository, this.context, this.scope, this.toasts);
               composer.updateRememberedValue(messageAction);
            }

            composer.endReplaceGroup();
            // backAction and messageAction are cast here because rememberedValue() returns Object.
            PlayerComposables.PlayerScreen(this.app, this.activity, controller, this.playing, (Function0) backAction, (Function2) messageAction, composer, 72);
            // Closes the outer player group after its two inner groups have closed.
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1439471090);
            // A transparent container colour means the Scaffold paints no background of its own.
            long containerColor = ComposeApiKt.getTransparent();
            Function2 topBar = ComposableLambdas.remember(-1339889096, new ThemedScaffoldContent(this.colorScheme, route, this.node, this.servers, this.scope, this.repository, this.toasts, this.scanner, this.addDialog), composer);
            Function2 bottomBar = ComposableLambdas.remember(720033401, new PlayerBarContent(this.playing, route, this.controller), composer);
            // Argument positions matter. topBar and bottomBar fill the second and third slots,
            // containerColor fills the seventh, and the remembered NotifyScreen lambda is the
            // content passed just before the composer.
            ComposeApiKt.Scaffold(null, topBar, bottomBar, null, null, 0, containerColor, 0L, null, ComposableLambdas.remember(-267139645, new NotifyScreen(this.app, route, this.scope, this.repository, this.context, this.dark, this.node, this.connection, this.colorScheme, this.playing, this.openUrl, this.toasts, this.servers, this.addDialog, this.errorText, this.controller, this.previewUrl, this.detail, this.pendingDelete), composer), composer, 806879664);
            composer.endReplaceGroup();
         }

         // This group is opened in both modes, so the slot table keeps the same shape whether or
         // not the overlay is drawn.
         composer.startReplaceGroup(877974574);
         // The overlay column is left out while in picture-in-picture mode.
         if (!(Boolean) this.activity.inPipMode.getValue()) {
            // The column is aligned to the top centre of the box and pushed below the status bar.
            Modifier aligned = WindowInsetsPadding_androidKt.statusBarsPadding(boxScope.align(Modifier.Companion, ComposeApiKt.TopCenter));
            float horizontal = (float) 18;
            // The same 18 fills the first and third padding slots, with 60 and 8 in the second and
            // fourth.
            Modifier padded = ComposeApiKt.padding(aligned, horizontal, (float) 60, horizontal, (float) 8);
            // Entries are spaced 8 apart and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeApiKt.spacedBy(8), ComposeApiKt.Start, composer, 6);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            // The column node opens inside the box node, which is still open, and is closed by the
            // endNode after the toast loop.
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
            // If toasts is empty, the column is emitted with no entries.
            ListIterator iterator = this.toasts.listIterator();

            while (iterator.hasNext()) {
               // The cast throws if any element of the list is not a Pair.
               Pair entry = (Pair) iterator.next();
               // Each entry's group is keyed by entry.getFirst() and closed at the end of its iteration.
               composer.startMovableGroup(-1123640305, entry.getFirst());
               // animateContentSize makes a change in a toast's size animate instead of jumping.
               Modifier itemModifier = ComposeApiKt.animateContentSize(Modifier.Companion);
               Shape shape = ComposeApiKt.RoundedCornerShape(14);
               // A SettingsPanel of kind 1 receives the entry and the colour scheme and serves as
               // the Surface content.
               Function2 itemContent = ComposableLambdas.remember(-1278892423, new SettingsPanel(1, entry, this.colorScheme), composer);
               // Each toast is a Surface with rounded corners of 14 and the scheme's inverse
               // surface colour.
               ComposeApiKt.Surface(itemModifier, shape, ComposeApiKt.inverseSurface(this.colorScheme), 0L, 0.0F, 4, null, itemContent, composer, 12779520, 88);
               composer.endMovableGroup();
            }

            // Closes the loop group. The number of toasts can differ between passes because each
            // toast is its own movable group inside this one.
            composer.endReplaceGroup();
            // Closes the column node before the outer group and the box close.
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
