package app.notify.ui;

import app.data.NodeManager;

/**
 * Wraps one server section as composable content, using the same serverSection call as MainScreen.
 */
public final class ListRowContent implements functions.ComposableContent {
    public final String title;
    public final functions.ComposableBlock onLongClick;
    public final functions.ComposableBlock onClick;
    public final NodeManager listState;
    public final functions.ComposeFunction onDismiss;

    public ListRowContent(NodeManager listState, String str, functions.ComposableBlock composableBlock, functions.ComposeFunction composeFunction, functions.ComposableBlock composableBlock2, int i) {
        this.listState = listState;
        this.title = str;
        this.onClick = composableBlock;
        this.onDismiss = composeFunction;
        this.onLongClick = composableBlock2;
    }

    @Override // functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        // A fixed mask from keyOf replaces the incoming one.
        int key = runtime.SnapshotStateHelpers.keyOf(3457);
        // The three handlers are forwarded in the order the constructor received them, third to
        // fifth argument.
        screens.CoroutineHelpers.serverSection(this.listState, this.title, this.onClick, this.onDismiss, this.onLongClick, composer, key);
        return common.Unit.INSTANCE;
    }
}
