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

public final class ServerListBuilder implements Function1 {
    public final SavedState pages;
    public final Function1 header;
    public final Map extras;
    public final Function1 itemContent;
    public final MutableState selection;
    public final Function0 onDone;

    public ServerListBuilder(SavedState pages, Function1 composableBlock, Map map, Function1 composableBlock2, MutableState mutableState, Function0 composeFunction) {
        this.pages = pages;
        this.header = composableBlock;
        this.extras = map;
        this.itemContent = composableBlock2;
        this.selection = mutableState;
        this.onDone = composeFunction;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        // Throws if the list scope is null.
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        List nodes = pages.nodes;
        ItemKeys keys = new ItemKeys(4, new MappingFunction(3), nodes);
        ListItemType lookup = new ListItemType(0, nodes);
        ListItemRenderer content = new ListItemRenderer(nodes, header, extras, itemContent, selection);
        // Count, keys, lookup and renderer all read the same list reference, so they stay in step.
        // An empty list adds a zero-size interval, and the trailing item still appears.
        LazyColumn.items(nodes.size(), keys, lookup, (Function4) new ComposableLambdaImpl(-632812321, true, content));
        LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-2134742109, true, new ListItemContent(2, onDone)));
        return Unit.INSTANCE;
    }
}
