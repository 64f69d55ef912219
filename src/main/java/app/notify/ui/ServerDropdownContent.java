package app.notify.ui;

import androidx.compose.runtime.MutableState;
import app.data.Node;
import app.data.NodeManager;
import app.data.SavedState;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Dropdown body. Each saved node gets an entry whose click runs UrlOpenAction mode 0 for that
 * node. A last entry switches route to "servers".
 */
public final class ServerDropdownContent implements Function3 {
    public final MutableState route;
    public final MutableState servers;
    public final N4.u_2 scope;
    public final NodeManager serverRepo;
    public final MutableState expanded;
    public final X.r_2 snackbar;

    public ServerDropdownContent(MutableState route, MutableState servers, N4.u_2 scope, NodeManager serverRepo, MutableState expanded, X.r_2 snackbar) {
        this.route = route;
        this.servers = servers;
        this.scope = scope;
        this.serverRepo = serverRepo;
        this.expanded = expanded;
        this.snackbar = snackbar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        N.o_2 composer = (N.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // The body runs unless (flags & 17) == 16 and composer.x() is true.
        if ((intValue & 17) != 16 || !composer.x()) {
            composer.S(2111321336);
            // An empty nodes list still leaves the final entry.
            Iterator it = ((SavedState) this.servers.getValue()).nodes.iterator();
            N.S_2 empty = N.k_2.a;
            // One menu entry per saved server.
            while (it.hasNext()) {
                Node node = (Node) it.next();
                V.d_2 label = V.j_2.d(-342625755, new RemoveConfirmContent(node, 0), composer);
                composer.S(-1224400529);
                // The non-short-circuit | runs all three composer.i checks on every pass, even
                // after one reports a change.
                boolean changed = composer.i(this.scope) | composer.i(this.serverRepo) | composer.i(node);
                Object remembered = composer.H();
                // A new action is built only when scope, repository or node changed, or when the
                // slot still holds the N.k_2.a marker. Otherwise the stored action is reused.
                if (changed || remembered == empty) {
                    UrlOpenAction action = new UrlOpenAction(this.expanded, this.serverRepo, node, this.scope, this.snackbar, 0);
                    composer.d0(action);
                    remembered = action;
                }
                Function0 onClick = (Function0) remembered;
                composer.p(false);
                K.o_2.b(label, onClick, null, null, false, null, null, composer, 6, 508);
            }
            composer.p(false);
            V.d_2 addLabel = Stubs.addServerItem;
            composer.S(-1633490746);
            boolean routeChanged = composer.g(this.route);
            Object rememberedAdd = composer.H();
            // Only route is checked. The expanded state object is captured by the stored action.
            if (routeChanged || rememberedAdd == empty) {
                rememberedAdd = new ServerMenuDismissAction(this.expanded, this.route, 0);
                composer.d0(rememberedAdd);
            }
            Function0 onAdd = (Function0) rememberedAdd;
            composer.p(false);
            K.o_2.b(addLabel, onAdd, null, null, false, null, null, composer, 6, 508);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
