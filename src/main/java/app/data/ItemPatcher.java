/*
 * Updates a SavedState by merging one message into the messages of the node with a matching id
 * through JsonHolder.merge, leaving other nodes and their order as they are. Both branches of
 * invoke do the same work, so kind does not change the result.
 */
package app.data;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ItemPatcher implements Function1 {

    public final int kind;

    public final Message message;
    public final String nodeId;

    public ItemPatcher(String nodeId, Message message, int kind) {
        this.kind = kind;
        this.nodeId = nodeId;
        this.message = message;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The value must be a SavedState; a null one fails the not-null check.
                SavedState old = (SavedState) value;
                Intrinsics.checkNotNullParameter(old, "old");
                Iterable<Node> nodes = old.nodes;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(nodes, 10));
                for (Node node : nodes) {
                    // If no node id matches, the new state holds the same nodes; if several match,
                    // each of them gets the message.
                    if (Intrinsics.areEqual(node.id, this.nodeId)) {
                        node = Node.copy(node, null, null, null, 0L, null, false, JsonHolder.merge(node.messages, CollectionsKt.listOf(this.message)), null, 1535);
                    }
                    arrayList.add(node);
                }
                // The old state is only read; a copy of it carries the new node list.
                return SavedState.copy(old, arrayList, null, 2);
            default:
                SavedState old2 = (SavedState) value;
                Intrinsics.checkNotNullParameter(old2, "old");
                Iterable<Node> nodes2 = old2.nodes;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(nodes2, 10));
                for (Node node2 : nodes2) {
                    if (Intrinsics.areEqual(node2.id, this.nodeId)) {
                        node2 = Node.copy(node2, null, null, null, 0L, null, false, JsonHolder.merge(node2.messages, CollectionsKt.listOf(this.message)), null, 1535);
                    }
                    arrayList2.add(node2);
                }
                return SavedState.copy(old2, arrayList2, null, 2);
        }
    }
}
