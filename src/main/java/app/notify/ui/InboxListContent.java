/*
 * Builds the inbox LazyColumn from a message list and the UI states captured at construction. It
 * adds items in a fixed order: the header, an empty-state item when there are no messages, one
 * lazily composed card per message, and a load-older footer when the node reports history. Each
 * wrapper is created anew on every call, so each run of the builder hands the item composables the
 * current values.
 */
package app.notify.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.data.Node;
import app.data.NodeManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * Content of the inbox LazyColumn: the server's status row, one card per visible message (or the
 * empty text), and the load-older button while the server has older pages.
 */
public final class InboxListContent implements Function1 {
    /**
     * Read by index in both the card content and the content-type function.
     */
    public final ArrayList messages;
    /**
     * Dereferenced for hasHistory on every build, so a null node throws there.
     */
    public final Node node;
    public final ColorScheme colors;
    public final MutableState connection;
    public final CoroutineScope scope;
    public final NodeManager repository;
    public final SnapshotStateList toasts;
    public final PlayingState playing;
    public final MutableState route;
    public final MutableState controller;
    public final MutableState previewUrl;
    public final MutableState detail;
    public final MutableState openUrl;
    public final MutableState pendingDelete;
    public final MutableState loadingOlder;

    public InboxListContent(ArrayList messages, Node node, ColorScheme colors, MutableState connection, CoroutineScope scope, NodeManager repository, SnapshotStateList toasts, PlayingState playing, MutableState route, MutableState controller, MutableState previewUrl, MutableState detail, MutableState openUrl, MutableState pendingDelete, MutableState loadingOlder) {
        this.messages = messages;
        this.node = node;
        this.colors = colors;
        this.connection = connection;
        this.scope = scope;
        this.repository = repository;
        this.toasts = toasts;
        this.playing = playing;
        this.route = route;
        this.controller = controller;
        this.previewUrl = previewUrl;
        this.detail = detail;
        this.openUrl = openUrl;
        this.pendingDelete = pendingDelete;
        this.loadingOlder = loadingOlder;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope lazyColumn = (LazyListScope) scopeArg;
        lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-1737152170, true, new InboxHeaderContent(this.connection, this.node, this.repository, this.toasts, this.scope)));
        ArrayList messages = this.messages;
        // The empty-state item is added after the header. With no messages, items(0) then adds no
        // cards.
        if (messages.isEmpty()) {
            lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(1203786913, true, new ListItemContent(0, this.colors)));
        }
        // A tap opens the message (player, image preview or detail); the footer's link button
        // fills openUrl and its delete button pendingDelete.
        NotifyListItemContent itemContent = new NotifyListItemContent(messages, this.playing, this.node, this.route, this.scope, this.repository, this.controller, this.toasts, this.previewUrl, this.detail, this.openUrl, this.pendingDelete);
        // No key function is passed, so cards are identified by position. For example, three
        // messages give indices 0 to 2. ListItemType reads each message and returns a null content
        // type.
        lazyColumn.items(messages.size(), null, new ListItemType(2, messages), (Function4) new ComposableLambdaImpl(-1570375316, true, itemContent));
        // When hasHistory is false the load-older button is left out of the list entirely.
        if (this.node.hasHistory) {
            // The footer gets loadingOlder so it can disable its button while the state holds
            // true.
            lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-467294838, true, new LoadOlderItemContent(this.loadingOlder, this.scope, this.repository, this.node, this.toasts)));
        }
        return Unit.INSTANCE;
    }
}
