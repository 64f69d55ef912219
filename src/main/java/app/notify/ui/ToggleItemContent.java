package app.notify.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import app.data.Node;
import app.data.NodeManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * List item with an icon button. Its click action is remembered across recompositions and rebuilt
 * from the captured state, scope, node manager and node.
 */
public final class ToggleItemContent implements Function3 {
    public final MutableState state;
    public final CoroutineScope scope;
    public final NodeManager nodeManager;
    public final Node pendingDeleteMessageId;
    public final SnapshotStateList eid;

    public ToggleItemContent(MutableState mutableState, CoroutineScope coroutineScope, NodeManager nodeManager, Node node, SnapshotStateList messages) {
        this.state = mutableState;
        this.scope = coroutineScope;
        this.nodeManager = nodeManager;
        this.pendingDeleteMessageId = node;
        this.eid = messages;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // skip when nothing changed
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState mutableState = this.state;
            // The button is enabled only while the state holds false. A null value throws on
            // unboxing.
            boolean enabled = !(Boolean) mutableState.getValue();
            Modifier fill = ComposeApiKt.FillMaxWidth;
            composer.startReplaceGroup(-1224400529);
            // Uses | rather than ||, so every comparison runs on each pass and none is skipped
            // once an earlier one reports a change.
            boolean stateChanged = composer.changed(mutableState) | composer.changedInstance(this.scope);
            NodeManager nodeManager = this.nodeManager;
            boolean invalid = stateChanged | composer.changedInstance(nodeManager) | composer.changedInstance(this.pendingDeleteMessageId);
            Object remembered = composer.rememberedValue();
            // rebuild the click action only when its inputs changed
            if (invalid || remembered == ComposeApiKt.Empty) {
                UrlOpenAction action = new UrlOpenAction(this.state, nodeManager, this.pendingDeleteMessageId, this.scope, this.eid, 1);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            ComposeApiKt.TextButton(onClick, fill, enabled, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1456536940, true, new ToggleIconContent(mutableState, 1), composer, 54), composer, 805306416, 504);
        }
        return Unit.INSTANCE;
    }
}
