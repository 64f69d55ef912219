package app.notify.ui;

import androidx.compose.foundation.layout.FillElement;

import app.data.Node;
import app.data.NodeManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * List item with an icon button. Its click action is remembered across recompositions and rebuilt
 * from the captured state, scope, node manager and node.
 */
public final class ToggleItemContent implements Function3 {
    public final N.X_2 state;
    public final N4.u_2 scope;
    public final NodeManager nodeManager;
    public final Node pendingDeleteMessageId;
    public final X.r_2 eid;

    public ToggleItemContent(N.X_2 mutableState, N4.u_2 coroutineScope, NodeManager nodeManager, Node node, X.r_2 messages) {
        this.state = mutableState;
        this.scope = coroutineScope;
        this.nodeManager = nodeManager;
        this.pendingDeleteMessageId = node;
        this.eid = messages;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        x.b_2 lazyItemScope = (x.b_2) obj;
        N.o_2 composer = (N.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // skip when nothing changed
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.N();
        } else {
            N.X_2 mutableState = this.state;
            // The button is enabled only while the state holds false. A null value throws on
            // unboxing.
            boolean enabled = !(Boolean) mutableState.getValue();
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            composer.S(-1224400529);
            // Uses | rather than ||, so every comparison runs on each pass and none is skipped
            // once an earlier one reports a change.
            boolean stateChanged = composer.g(mutableState) | composer.i(this.scope);
            NodeManager nodeManager = this.nodeManager;
            boolean invalid = stateChanged | composer.i(nodeManager) | composer.i(this.pendingDeleteMessageId);
            Object remembered = composer.H();
            // rebuild the click action only when its inputs changed
            if (invalid || remembered == N.k_2.a) {
                UrlOpenAction action = new UrlOpenAction(this.state, nodeManager, this.pendingDeleteMessageId, this.scope, this.eid, 1);
                composer.d0(action);
                remembered = action;
            }
            Function0 onClick = (Function0) remembered;
            composer.p(false);
            K.V0_2.g(onClick, fill, enabled, null, null, null, V.j_2.d(-1456536940, new ToggleIconContent(mutableState, 1), composer), composer, 805306416, 504);
        }
        return Unit.INSTANCE;
    }
}
