/*
 * Emits the inbox list's header by writing the Row layout node directly. It sets a measure policy
 * that spreads children to both ends and centres them vertically, then the node's composition
 * locals, key hash and modifier. Two children follow: the connection status drawn from the
 * connection state's current value, and a refresh icon button. The button's click handler is
 * remembered and rebuilt only when the repository, node or scope instance changes.
 */
package app.notify.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.data.Node;
import app.data.NodeManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * First item of the inbox list: the server's connection status (SettingsPanel variant 2) and the
 * refresh button (NotificationLambda kind 2, "消息已更新").
 */
public final class InboxHeaderContent implements Function3 {
    public final MutableState connection;
    public final Node node;
    public final NodeManager repository;
    public final SnapshotStateList toasts;
    public final CoroutineScope scope;

    public InboxHeaderContent(MutableState connection, Node node, NodeManager repository, SnapshotStateList toasts, CoroutineScope scope) {
        this.connection = connection;
        this.node = node;
        this.repository = repository;
        this.toasts = toasts;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Skips only when the caller's flags show no change and the composer allows skipping.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Full width is needed so that SpaceBetween pushes the status and the button to
            // opposite edges.
            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            // The position's key hash is read before the node opens and is stored on the node
            // further down.
            int rowKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the row's layout node. Every child emitted up to the matching endNode becomes
            // a child of this row.
            composer.startReusableNode();
            // The first composition creates the node; later passes reuse the existing one.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy and composition locals are written onto the node once it exists.
            ComposeApiKt.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeApiKt.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only when inserting or when it differs from the remembered
            // one, so an unchanged hash costs no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                composer.updateRememberedValue(rowKey);
                composer.apply(rowKey, setCompositeKey);
            }
            ComposeApiKt.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The status text is read from the connection map on every pass, so it follows the
            // sync loop.
            new SettingsPanel(2, this.connection.getValue(), this.node).invoke(composer, 0);
            composer.startReplaceGroup(-1224400529);
            // The bitwise | runs all three comparisons on every pass. Toasts is not compared, so
            // the remembered handler keeps the list it was built with.
            boolean refreshChanged = composer.changedInstance(this.repository) | composer.changedInstance(this.node) | composer.changedInstance(this.scope);
            Object onRefresh = composer.rememberedValue();
            // For example, on the first pass the slot is Empty and a NotificationLambda of kind 2
            // is created. Later passes with the same repository, node and scope return that same
            // object.
            if (refreshChanged || onRefresh == Composer.Companion.getEmpty()) {
                onRefresh = new NotificationLambda(this.repository, this.node, this.toasts, this.scope, 2);
                composer.updateRememberedValue(onRefresh);
            }
            composer.endReplaceGroup();
            IconButtonKt.IconButton((Function0) onRefresh, null, false, null, null, ServerScreenLambda.REFRESH, composer, 196608, 30);
            // Closes the row node; both children above must be emitted before this call.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
