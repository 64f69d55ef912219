package app.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NodeListUpdater implements B4.c_2 {
	public final int kind;
	public final String nodeId;

	public NodeListUpdater(String nodeId, int kind) {
		this.kind = kind;
		this.nodeId = nodeId;
	}

	@Override
	public final Object c(Object arg) {
		// Case 0 selects nodeId, case 1 removes it, any other kind writes nodeId and 5 into a
		// G0.i_2.
		switch (this.kind) {
			case 0: {
				SavedState state = (SavedState) arg;
				C4.k_2.e(state, "it");
				List nodes = state.nodes;
				if (nodes == null || !nodes.isEmpty()) {
					Iterator iter = nodes.iterator();
					while (iter.hasNext()) {
						Object node = iter.next();
						// Selection changes only if some node has this id; otherwise state is
						// returned as is.
						if (C4.k_2.a(((Node) node).id, this.nodeId)) {
							return SavedState.copy(state, null, this.nodeId, 1);
						}
					}
				}
				return state;
			}
			case 1: {
				SavedState state = (SavedState) arg;
				C4.k_2.e(state, "old");
				// Drops every node with nodeId, including duplicates with that id.
				ArrayList filtered = new ArrayList();
				for (Object item : state.nodes) {
					if (!C4.k_2.a(((Node) item).id, this.nodeId)) {
						filtered.add(item);
					}
				}
				// Keep the selection if its node remains, else fall back to the first node
				String selected = state.selected;
				boolean kept = false;
				if (selected != null) {
					for (Object item : filtered) {
						if (C4.k_2.a(((Node) item).id, selected)) {
							kept = true;
							break;
						}
					}
				}
				if (!kept) {
					Node first = (Node) p4.l_2.J0(filtered);
					// A null from J0 leaves nothing selected.
					selected = first != null ? first.id : null;
				}
				return new SavedState(filtered, selected);
			}
			default: {
				G0.i_2 state = (G0.i_2) arg;
				G0.r_2.d(state, this.nodeId);
				G0.r_2.e(state, 5);
				return o4.x_2.a;
			}
		}
	}
}
