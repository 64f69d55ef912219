/*
 * Provides two state transforms over SavedState, chosen by kind and bound to a single nodeId: one
 * selects the node and the other removes it from the node list.
 */
package app.data;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NodeListUpdater implements Function1 {
	public final int kind;
	public final String nodeId;

	public NodeListUpdater(String nodeId, int kind) {
		this.kind = kind;
		this.nodeId = nodeId;
	}

	@Override
	public final Object invoke(Object value) {
		// Case 0 selects nodeId, case 1 (any other kind) removes it.
		switch (this.kind) {
			case 0: {
				SavedState state = (SavedState) value;
				Intrinsics.checkNotNullParameter(state, "it");
				List nodes = state.nodes;
				// When no node in state.nodes has nodeId, the same state instance is returned, so
				// selecting an unknown id changes nothing.
				if (nodes == null || !nodes.isEmpty()) {
					Iterator iter = nodes.iterator();
					while (iter.hasNext()) {
						Object node = iter.next();
						if (Intrinsics.areEqual(((Node) node).id, this.nodeId)) {
							return SavedState.copy(state, null, this.nodeId, 1);
						}
					}
				}
				return state;
			}
			default: {
				SavedState state = (SavedState) value;
				Intrinsics.checkNotNullParameter(state, "old");
				ArrayList filtered = new ArrayList();
				// Every node whose id equals nodeId is dropped, so duplicate ids are all removed.
				for (Object item : state.nodes) {
					if (!Intrinsics.areEqual(((Node) item).id, this.nodeId)) {
						filtered.add(item);
					}
				}
				// Keep the selection if its node remains, else fall back to the first node
				String selected = state.selected;
				boolean kept = false;
				if (selected != null) {
					for (Object item : filtered) {
						if (Intrinsics.areEqual(((Node) item).id, selected)) {
							kept = true;
							break;
						}
					}
				}
				// For example, nodes [a, b, c] with b selected and b removed give [a, c] with a
				// selected. Removing the only node gives an empty list and a null selection.
				if (!kept) {
					Node first = (Node) CollectionsKt.firstOrNull(filtered);
					// A null from firstOrNull leaves nothing selected.
					selected = first != null ? first.id : null;
				}
				return new SavedState(filtered, selected);
			}
		}
	}
}
