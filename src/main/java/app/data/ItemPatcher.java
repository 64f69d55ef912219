package app.data;

import java.util.ArrayList;

/**
 * Merges one message into the node whose id matches nodeId; both kind branches do the same, so any
 * kind value gives the same result.
 */
public final class ItemPatcher implements B4.c_2 {

    public final int kind;

    public final Message2 message;
    public final String nodeId;

    public ItemPatcher(String nodeId, Message2 message, int kind) {
        this.kind = kind;
        this.nodeId = nodeId;
        this.message = message;
    }

    @Override
    public final Object c(Object value) {
        switch (this.kind) {
            case 0:
                SavedState old = (SavedState) value;
                C4.k_2.e(old, "old");
                Iterable<Node> nodes = old.nodes;
                ArrayList arrayList = new ArrayList(p4.n_2.C0(nodes, 10));
                for (Node node : nodes) {
                    // Other nodes pass through unchanged and keep their order.
                    if (C4.k_2.a(node.id, this.nodeId)) {
                        node = Node.copy$default(node, null, null, null, 0L, null, false, JsonHolder.merge(node.messages, A1.f_2.i0(this.message)), null, 1535);
                    }
                    arrayList.add(node);
                }
                return SavedState.copy$default(old, arrayList, null, 2);
            default:
                SavedState old2 = (SavedState) value;
                C4.k_2.e(old2, "old");
                Iterable<Node> nodes2 = old2.nodes;
                ArrayList arrayList2 = new ArrayList(p4.n_2.C0(nodes2, 10));
                for (Node node2 : nodes2) {
                    if (C4.k_2.a(node2.id, this.nodeId)) {
                        node2 = Node.copy$default(node2, null, null, null, 0L, null, false, JsonHolder.merge(node2.messages, A1.f_2.i0(this.message)), null, 1535);
                    }
                    arrayList2.add(node2);
                }
                return SavedState.copy$default(old2, arrayList2, null, 2);
        }
    }
}
