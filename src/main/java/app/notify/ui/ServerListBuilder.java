/*
 * Fills a LazyColumn with the server list: one keyed row per saved node, then a trailing add item.
 * The node list is read once per invocation and passed to the key, content-type and row-renderer
 * helpers. Each row receives the selection and copy-link callbacks, the connection map and the
 * shared pendingRemove state that ServerRow's remove button writes.
 */
package app.notify.ui;

import java.util.List;
import java.util.Map;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.data.MappingFunction;
import app.data.SavedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * pendingRemove is the state that ServersPage watches. A row's remove button stores its node
 * there, and that makes the page show the removal dialog.
 */
public final class ServerListBuilder implements Function1 {
    public final SavedState servers;
    public final Function1 onSelect;
    public final Map connection;
    public final Function1 onCopyLink;
    public final MutableState pendingRemove;
    public final Function0 onAdd;

    public ServerListBuilder(SavedState servers, Function1 onSelect, Map connection, Function1 onCopyLink, MutableState pendingRemove, Function0 onAdd) {
        this.servers = servers;
        this.onSelect = onSelect;
        this.connection = connection;
        this.onCopyLink = onCopyLink;
        this.pendingRemove = pendingRemove;
        this.onAdd = onAdd;
    }

    @Override // Function1
    public final Object invoke(Object scope) {
        LazyListScope lazyColumn = (LazyListScope) scope;
        // Throws if the list scope is null.
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        List nodes = servers.nodes;
        ItemKeys keys = new ItemKeys(4, new MappingFunction(3), nodes);
        ListItemType contentType = new ListItemType(0, nodes);
        ListItemRenderer content = new ListItemRenderer(nodes, onSelect, connection, onCopyLink, pendingRemove);
        // Count, keys, contentType and renderer all read the same list reference, so they stay in step.
        // An empty list adds a zero-size interval, and the trailing item still appears.
        lazyColumn.items(nodes.size(), keys, contentType, (Function4) new ComposableLambdaImpl(-632812321, true, content));
        // The add item has no key or content type. Its content is built from onAdd by
        // ListItemContent with kind 2.
        lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-2134742109, true, new ListItemContent(2, onAdd)));
        return Unit.INSTANCE;
    }
}
