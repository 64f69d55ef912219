/*
 * Pairs a required node id with a token, both decoded by BindingSerializer, and compares, hashes
 * and prints by those two strings.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Binding {
    public static final BindingCompanion Companion = new BindingCompanion();

    /** Companion.serializer(), typed for Kotlin callers. */
    public static KSerializer<Binding> serializer() {
        return Companion.serializer();
    }

    public final String nodeId;
    public final String token;

    public Binding(int mask, String nodeId, String token) {
        // both fields are required
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, BindingSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.nodeId = nodeId;
        this.token = token;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Binding)) {
            return false;
        }
        Binding binding = (Binding) obj;
        return Intrinsics.areEqual(this.nodeId, binding.nodeId) && Intrinsics.areEqual(this.token, binding.token);
    }

    public final int hashCode() {
        // The hash is the node id hash times 31 plus the token hash.
        return this.token.hashCode() + (this.nodeId.hashCode() * 31);
    }

    public final String toString() {
        return "Binding(nodeId=" + this.nodeId + ", token=" + this.token + ")";
    }
}
