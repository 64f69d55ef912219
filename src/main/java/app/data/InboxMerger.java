/*
 * Works as a function from one SavedState to the next, rebuilding the node list so the node with
 * the given id absorbs a fetched Snapshot page. For that node it takes header fields from the page
 * when they are given, merges messages through JsonHolder.merge, advances the cursor, and folds
 * the page's message ids and revisions into the pending receipts, keeping only the newest revision
 * per id. When the node is initialized and the page is not older history, it also puts the page's
 * visible, previously unknown messages into the shared fresh reference for the caller to read.
 */
package app.data;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Merges one Snapshot into the node whose id matches nodeId; every other node is passed through
 * unchanged.
 */
public final class InboxMerger implements Function1 {
    public final Snapshot page;
    public final boolean older;
    /**
     * This holder is shared with the caller, who reads back whatever this function leaves in
     * element.
     */
    public final Ref.ObjectRef fresh;
    public final String nodeId;

    public InboxMerger(String nodeId, boolean older, Ref.ObjectRef fresh, Snapshot page) {
        this.nodeId = nodeId;
        this.older = older;
        this.fresh = fresh;
        this.page = page;
    }

    @Override
    public final Object invoke(Object value) {
        SavedState old = (SavedState) value;
        Intrinsics.checkNotNullParameter(old, "old");
        Iterable<Node> nodes = old.nodes;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(nodes, 10));
        // Nodes keep their order and only matching ids are replaced; if no id matches, the list
        // holds the same nodes as before.
        for (Node node : nodes) {
            if (Intrinsics.areEqual(node.id, this.nodeId)) {
                boolean older = this.older;
                Snapshot update = this.page;
                boolean initialized = node.initialized;
                List messages = node.messages;
                // fresh.element is only set for an initialized node when the page is not older; otherwise
                // it keeps whatever it held.
                if (initialized && !older) {
                    // collect incoming messages that are visible and not yet known
                    Iterable incoming = update.messages;
                    ArrayList newMessages = new ArrayList();
                    for (Object item : incoming) {
                        Message message = (Message) item;
                        // Deleted and welcome messages are never reported as fresh.
                        if (!message.deleted && !message.welcome) {
                            // A message counts as known when its id equals one in the node's
                            // stored list from before the merge below; e.g. stored ids a,b and
                            // page a,c give fresh [c].
                            boolean known = false;
                            if (!messages.isEmpty()) {
                                Iterator it = messages.iterator();
                                while (it.hasNext()) {
                                    if (Intrinsics.areEqual(((Message) it.next()).id, message.id)) {
                                        known = true;
                                        break;
                                    }
                                }
                            }
                            if (!known) {
                                newMessages.add(item);
                            }
                        }
                    }
                    this.fresh.element = newMessages;
                }
                // Each header field falls back to the node's own value when the page leaves it
                // null, so a page cannot clear a name, icon or background.
                String name = update.name;
                if (name == null) {
                    name = node.name;
                }
                String icon = update.icon;
                if (icon == null) {
                    icon = node.icon;
                }
                Background background = update.background;
                if (background == null) {
                    background = node.background;
                }
                List merged = JsonHolder.merge(messages, update.messages);
                long cursor = node.cursor;
                // For older pages the stored cursor is kept as is; otherwise it never moves back,
                // e.g. stored 40 and update 25 keeps 40.
                if (!older) {
                    cursor = Math.max(cursor, update.cursor);
                }
                Long historyBefore = update.historyBefore;
                if (historyBefore == null) {
                    historyBefore = node.historyBefore;
                }
                Boolean hasHistoryUpdate = update.hasHistory;
                // The same fallback applies to the history flag: a null Boolean keeps the node's
                // current value.
                boolean hasHistory = hasHistoryUpdate != null ? hasHistoryUpdate.booleanValue() : node.hasHistory;
                // Makes one receipt per page message from its id and revision, deleted and welcome
                // messages included.
                ArrayList receipts = new ArrayList(CollectionsKt.collectionSizeOrDefault(update.messages, 10));
                for (Object item : update.messages) {
                    Message message = (Message) item;
                    receipts.add(new Receipt(message.id, message.revision));
                }
                // Existing pending receipts come first, so on a tie in revision the older pending
                // receipt wins, because only a strictly higher revision replaces best.
                List combined = CollectionsKt.plus(node.pending, receipts);
                // LinkedHashMap keeps ids in first-seen order, so the kept receipts follow that
                // order.
                LinkedHashMap grouped = new LinkedHashMap();
                for (Object item : combined) {
                    Object receiptId = ((Receipt) item).id;
                    Object group = grouped.get(receiptId);
                    if (group == null) {
                        group = new ArrayList();
                        grouped.put(receiptId, group);
                    }
                    ((List) group).add(item);
                }
                // keep only the highest revision per receipt id
                ArrayList latest = new ArrayList(grouped.size());
                Iterator groups = grouped.entrySet().iterator();
                while (groups.hasNext()) {
                    Iterator it = ((List) ((Map.Entry) groups.next()).getValue()).iterator();
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    Object best = it.next();
                    if (it.hasNext()) {
                        long bestRevision = ((Receipt) best).revision;
                        do {
                            Object next = it.next();
                            long revision = ((Receipt) next).revision;
                            // For example, revisions 3, 5, 5 for one id keep the first receipt
                            // with revision 5.
                            if (bestRevision < revision) {
                                best = next;
                                bestRevision = revision;
                            }
                        } while (it.hasNext());
                    }
                    latest.add((Receipt) best);
                }
                // The computed name, icon, background, cursor, history fields, merged messages and
                // latest receipts go into a copy of the matching node.
                node = Node.copy(node, name, icon, background, cursor, historyBefore, hasHistory, merged, latest, 3);
            }
            arrayList.add(node);
        }
        // This method only reads old; the new node list goes into a copy of it.
        return SavedState.copy(old, arrayList, null, 2);
    }
}
