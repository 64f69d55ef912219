/*
 * Keeps a list of Node values and an optional selected string as an immutable value that
 * kotlinx.serialization can read and write. The static block creates the companion and a two-slot
 * child-serializer table before any instance is built. The mask constructor fills missing
 * properties with defaults, while the plain constructors and copy build from explicit values.
 * equals, hashCode and toString use both fields.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class SavedState {
    public static final SavedStateCompanion Companion;

    /** Companion.serializer(), typed for Kotlin callers. */
    public static KSerializer<SavedState> serializer() {
        return Companion.serializer();
    }

    public static final Lazy[] $childSerializers;
    public final List<Node> nodes;
    public final String selected;

    static {
        final SavedStateCompanion companion = new SavedStateCompanion();
        Companion = companion;
        final Lazy[] serializers = new Lazy[2];
        // Slot 0 serves nodes and is created lazily from DependencyProvider(5); slot 1, for
        // selected, stays null.
        serializers[0] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyProvider(5));
        serializers[1] = null;
        $childSerializers = serializers;
    }

    /**
     * Starts with nodes EmptyList.INSTANCE and no selection.
     */
    public SavedState() {
        this(EmptyList.INSTANCE, null);
    }

    /**
     * The arguments come as selected then nodes, but bit value 1 marks nodes and 2 marks selected.
     * A clear bit gives an empty list or null, so a mask of 0 produces a value equal to new
     * SavedState().
     */
    public SavedState(final int mask, final String selected, final List nodes) {
        super();
        if ((mask & 0x1) == 0x0) {
            this.nodes = EmptyList.INSTANCE;
        }
        else {
            this.nodes = nodes;
        }
        if ((mask & 0x2) == 0x0) {
            this.selected = null;
        }
        else {
            this.selected = selected;
        }
    }

    /**
     * nodes is null-checked and selected may be null.
     */
    public SavedState(final List<Node> nodes, final String selected) {
        super();
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        this.nodes = nodes;
        this.selected = selected;
    }

    /**
     * A set bit in mask keeps the existing value and ignores the argument. Example: mask = 1 keeps nodes
     * and takes the new selected; mask = 3 returns an equal copy. getClass() makes a null savedState
     * throw even when no field of it is read.
     */
    public static SavedState copy(final SavedState savedState, ArrayList nodes, String selected, int mask) {
        List newNodes = nodes;
        if ((mask & 0x1) != 0x0) {
            newNodes = savedState.nodes;
        }
        if ((mask & 0x2) != 0x0) {
            selected = savedState.selected;
        }
        savedState.getClass();
        Intrinsics.checkNotNullParameter(newNodes, "nodes");
        return new SavedState(newNodes, selected);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SavedState)) {
            return false;
        }
        final SavedState savedState = (SavedState)o;
        return Intrinsics.areEqual(this.nodes, savedState.nodes) && Intrinsics.areEqual(this.selected, savedState.selected);
    }

    @Override
    public int hashCode() {
        final int nodesHash = this.nodes.hashCode();
        final String selected = this.selected;
        int selectedHash;
        if (selected == null) {
            selectedHash = 0;
        }
        else {
            selectedHash = selected.hashCode();
        }
        // Example: empty nodes, whose List hash is 1, and no selection give 1 * 31 + 0 = 31.
        return nodesHash * 31 + selectedHash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SavedState(nodes=");
        sb.append(this.nodes);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(")");
        return sb.toString();
    }
}
