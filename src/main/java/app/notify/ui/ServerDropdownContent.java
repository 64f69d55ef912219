/*
 * Fills the server drop-down menu with one entry for each node of the saved server list, followed
 * by an entry that leads to the server list screen. Each node entry shows the node's name through
 * ServerNameContent mode 0. When clicked, it runs UrlOpenAction mode 0, which sets expanded to
 * false and launches SelectNodeCoroutine for that node, with scope and toasts passed along. The
 * last entry sets expanded to false and route to "servers" through ServerMenuDismissAction mode 0.
 * The state objects are captured once at construction.
 */
package app.notify.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.data.Node;
import app.data.NodeManager;
import app.data.SavedState;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ServerDropdownContent implements Function3 {
    public final MutableState route;
    public final MutableState servers;
    public final CoroutineScope scope;
    public final NodeManager repository;
    public final MutableState expanded;
    public final SnapshotStateList toasts;

    public ServerDropdownContent(MutableState route, MutableState servers, CoroutineScope scope, NodeManager repository, MutableState expanded, SnapshotStateList toasts) {
        this.route = route;
        this.servers = servers;
        this.scope = scope;
        this.repository = repository;
        this.expanded = expanded;
        this.toasts = toasts;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless (changed & 17) == 16 and composer.getSkipping() is true.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            composer.startReplaceGroup(2111321336);
            // servers is read through getValue during composition, so the entries are built from
            // whatever SavedState it holds at that moment.
            Iterator it = ((SavedState) this.servers.getValue()).nodes.iterator();
            Object empty = Composer.Companion.getEmpty();
            // One menu entry per saved server.
            while (it.hasNext()) {
                Node node = (Node) it.next();
                Function2 label = ComposableLambdas.remember(-342625755, new ServerNameContent(node, 0), composer);
                // This remember group opens inside the loop, so each node gets its own slot,
                // matched by its position in the list. If a different node lands in a slot, the
                // changedInstance(node) check rebuilds that slot's action.
                composer.startReplaceGroup(-1224400529);
                // The non-short-circuit | runs all three composer.changedInstance checks on every pass, even
                // after one reports a change.
                boolean actionChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.repository) | composer.changedInstance(node);
                Object remembered = composer.rememberedValue();
                // A new action is built only when scope, repository or node changed, or when the
                // slot still holds the Composer.Companion.getEmpty() marker. Otherwise the stored action is reused.
                if (actionChanged || remembered == empty) {
                    UrlOpenAction action = new UrlOpenAction(this.expanded, this.repository, node, this.scope, this.toasts, 0);
                    composer.updateRememberedValue(action);
                    remembered = action;
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                ComposeApiKt.DropdownMenuItem(label, onClick, null, null, false, null, null, composer, 6, 508);
            }
            composer.endReplaceGroup();
            Function2 addLabel = SharedComposables.serversItem;
            composer.startReplaceGroup(-1633490746);
            // Only route is compared here. expanded is captured when the action is first built and
            // is not checked again.
            boolean routeChanged = composer.changed(this.route);
            Object rememberedAdd = composer.rememberedValue();
            if (routeChanged || rememberedAdd == empty) {
                rememberedAdd = new ServerMenuDismissAction(this.expanded, this.route, 0);
                composer.updateRememberedValue(rememberedAdd);
            }
            Function0 onAdd = (Function0) rememberedAdd;
            composer.endReplaceGroup();
            // The add entry comes after the loop's outer group closes, so it always sits last,
            // below every server entry.
            ComposeApiKt.DropdownMenuItem(addLabel, onAdd, null, null, false, null, null, composer, 6, 508);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
