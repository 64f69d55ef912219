/*
 * Supplies two Compose slots from one class, and the constructor used decides which body invoke
 * runs. Kind 0 passes its fields straight to serverTitle. Kind 1 remembers a delete action across
 * recompositions and attaches it to a text button. The untyped first and second fields hold
 * different types for each kind, so each branch casts them back to what its constructor stored.
 */
package app.notify.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.data.Message;
import app.data.Node;
import app.data.NodeManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Two slots share one class. The first constructor (kind 0) is the top bar's title: the selected
 * server's name, which opens the server dropdown. The second (kind 1) is the delete-message
 * dialog's confirm button (DeleteMessageAction).
 */
public final class ServerListContent implements Function2 {
    public final int kind;
    /**
     * first holds the route state for kind 0 and the message for kind 1. second holds the servers
     * state for kind 0 and the pending state for kind 1.
     */
    public final Object first;
    public final Node node;
    public final Object second;
    public final CoroutineScope scope;
    public final NodeManager repository;
    public final SnapshotStateList toasts;

    public ServerListContent(MutableState route, Node node, MutableState servers, CoroutineScope scope, NodeManager repository, SnapshotStateList toasts) {
        this.kind = 0;
        this.first = route;
        this.node = node;
        this.second = servers;
        this.scope = scope;
        this.repository = repository;
        this.toasts = toasts;
    }

    public ServerListContent(Message message, Node node, NodeManager repository, MutableState pending, CoroutineScope scope, SnapshotStateList toasts) {
        this.kind = 1;
        this.first = message;
        this.node = node;
        this.second = pending;
        this.scope = scope;
        this.repository = repository;
        this.toasts = toasts;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.kind == 0) {
            ServersPageKt.serverTitle((MutableState) this.first, this.node, (MutableState) this.second, this.scope, this.repository, this.toasts, composer, 0);
        } else {
            composer.startReplaceGroup(-1224400529);
            // The remembered action is rebuilt only when the message, node or scope instance
            // changes. A new repository, pending state or toast list alone keeps the earlier
            // action with its earlier references.
            boolean changed = composer.changedInstance(this.first) | composer.changedInstance(this.node) | composer.changedInstance(this.scope);
            Object onDelete = composer.rememberedValue();
            // Empty means nothing has been remembered at this slot yet, as on the first
            // composition.
            if (changed || onDelete == Composer.Companion.getEmpty()) {
                onDelete = new DeleteMessageAction((Message) this.first, this.node, this.repository, (MutableState) this.second, this.scope, this.toasts);
                composer.updateRememberedValue(onDelete);
            }
            composer.endReplaceGroup();
            ComposeApiKt.TextButton((Function0) onDelete, null, false, null, null, null, ButtonLabelContent.deleteButton, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
