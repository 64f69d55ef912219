package app.notify.ui;

import java.util.List;
import java.util.Map;

import app.data.MappingFunction;
import app.data.SavedState;

public final class LazyListBuilder2 implements functions.ComposableBlock {
    public final SavedState pages;
    public final functions.ComposableBlock header;
    public final Map extras;
    public final functions.ComposableBlock itemContent;
    public final runtime.MutableState selection;
    public final functions.ComposeFunction onDone;

    public LazyListBuilder2(SavedState pages, functions.ComposableBlock composableBlock, Map map, functions.ComposableBlock composableBlock2, runtime.MutableState mutableState, functions.ComposeFunction composeFunction) {
        this.pages = pages;
        this.header = composableBlock;
        this.extras = map;
        this.itemContent = composableBlock2;
        this.selection = mutableState;
        this.onDone = composeFunction;
    }

    @Override // functions.ComposableBlock
    public final Object invoke(Object obj) {
        lazy.LazyListScope LazyColumn = (lazy.LazyListScope) obj;
        // Throws if the list scope is null.
        intrinsics.KotlinIntrinsics.checkParameter(LazyColumn, "$this$LazyColumn");
        List nodes = pages.nodes;
        listkeys.ItemKeys keys = new listkeys.ItemKeys(4, new MappingFunction(3), nodes);
        ItemLookup lookup = new ItemLookup(0, nodes);
        ListItemRenderer content = new ListItemRenderer(nodes, header, extras, itemContent, selection);
        // Count, keys, lookup and renderer all read the same list reference, so they stay in step.
        // An empty list adds a zero-size interval, and the trailing item still appears.
        LazyColumn.intervals.add(nodes.size(), new lazylist.LazyItem(keys, lookup, new lambdas.ComposableLambda(-632812321, content, true)));
        lazy.LazyListScope.item(LazyColumn, new lambdas.ComposableLambda(-2134742109, new ListItemContent(2, onDone), true));
        return common.Unit.INSTANCE;
    }
}
