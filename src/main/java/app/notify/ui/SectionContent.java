package app.notify.ui;

import app.data.Message2;

/**
 * Composable content that draws one message card with the message, enabled flag and four handlers
 * given at construction.
 */
public final class SectionContent implements functions.ComposableContent {
    public final Message2 pageState;
    public final boolean enabled;
    public final functions.ComposeFunction onDelete;
    public final functions.ComposeFunction onShare;
    public final functions.ComposeFunction onOpen;
    public final functions.ComposeFunction onDismiss;

    public SectionContent(Message2 pageState, boolean z, functions.ComposeFunction composeFunction, functions.ComposeFunction composeFunction2, functions.ComposeFunction composeFunction3, functions.ComposeFunction composeFunction4, int i) {
        this.pageState = pageState;
        this.enabled = z;
        this.onDelete = composeFunction;
        this.onShare = composeFunction2;
        this.onOpen = composeFunction3;
        this.onDismiss = composeFunction4;
    }

    @Override // functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The incoming mask is only unboxed. messageCard receives a fixed mask from keyOf instead,
        // so its skipping depends on its own arguments.
        int key = runtime.SnapshotStateHelpers.keyOf(9);
        screens.CoroutineHelpers.messageCard(this.pageState, this.enabled, this.onDelete, this.onShare, this.onOpen, this.onDismiss, composer, key);
        return common.Unit.INSTANCE;
    }
}
