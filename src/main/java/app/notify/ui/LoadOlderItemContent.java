/*
 * Emits a full-width TextButton for a lazy list item whose enabled state and label both follow the
 * loading flag. The click action is a UrlOpenAction of kind 1. It is stored in the composer's
 * remembered slot inside a replace group, so the same instance is reused while its compared inputs
 * stay unchanged.
 */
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
 * List item with a text button. Its click action is remembered across recompositions and rebuilt
 * from the captured state, scope, server repository and node.
 */
public final class LoadOlderItemContent implements Function3 {
    public final MutableState loading;
    public final CoroutineScope scope;
    public final NodeManager repository;
    public final Node node;
    public final SnapshotStateList toasts;

    public LoadOlderItemContent(MutableState loading, CoroutineScope scope, NodeManager repository, Node node, SnapshotStateList toasts) {
        this.loading = loading;
        this.scope = scope;
        this.repository = repository;
        this.node = node;
        this.toasts = toasts;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // skip when nothing changed
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState loading = this.loading;
            // The button is disabled while loading holds true, and a null value throws when
            // unboxed.
            boolean enabled = !(Boolean) loading.getValue();
            Modifier fill = ComposeApiKt.FillMaxWidth;
            // startReplaceGroup and endReplaceGroup must stay paired around the remember logic so
            // that rememberedValue reads this group's slot.
            composer.startReplaceGroup(-1224400529);
            // The non-short-circuit | makes every changed and changedInstance call run and record
            // its input, even after an earlier call already reports a change.
            boolean stateChanged = composer.changed(loading) | composer.changedInstance(this.scope);
            NodeManager repository = this.repository;
            boolean invalid = stateChanged | composer.changedInstance(repository) | composer.changedInstance(this.node);
            Object remembered = composer.rememberedValue();
            // rebuild the click action only when its inputs changed
            if (invalid || remembered == ComposeApiKt.Empty) {
                // toasts is captured but not compared above, so a new toast list alone does not
                // rebuild the action.
                UrlOpenAction action = new UrlOpenAction(this.loading, repository, this.node, this.scope, this.toasts, 1);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // The label lambda is remembered under its own key and reads the same loading state
            // through LoadOlderLabelContent kind 1.
            ComposeApiKt.TextButton(onClick, fill, enabled, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1456536940, true, new LoadOlderLabelContent(loading, 1), composer, 54), composer, 805306416, 504);
        }
        return Unit.INSTANCE;
    }
}
