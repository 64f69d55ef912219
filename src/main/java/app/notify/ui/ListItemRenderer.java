package app.notify.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.data.Node;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item content of the servers list (LazyItemScope, index): the server row for nodes[index].
 */
public final class ListItemRenderer implements Function4 {
    public final List nodes;
    public final Function1 onSelect;
    public final Map connection;
    public final Function1 onCopyLink;
    public final MutableState pendingRemove;

    public ListItemRenderer(List nodes, Function1 onSelect, Map connection, Function1 onCopyLink, MutableState pendingRemove) {
        this.nodes = nodes;
        this.onSelect = onSelect;
        this.connection = connection;
        this.onCopyLink = onCopyLink;
        this.pendingRemove = pendingRemove;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The row decides itself whether it can skip; its inputs are compared there.
        Node node = (Node) this.nodes.get(((Number) indexArg).intValue());
        ServersPageKt.ServerRow(node, this.connection, this.onSelect, this.onCopyLink, this.pendingRemove, composer, 0);
        return Unit.INSTANCE;
    }
}
