package app.data;

public final class Binding {
    public static final BindingCompanion Companion = new BindingCompanion();
    public final String nodeId;
    public final String token;

    public Binding(int mask, String nodeId, String token) {
        // both fields are required
        if (3 != (mask & 3)) {
            // throw null raises a NullPointerException in case the call above ever returns, so
            // construction never completes with a field missing.
            a5.M_2.e(mask, 3, BindingSerializer.INSTANCE.d());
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
        return C4.k_2.a(this.nodeId, binding.nodeId) && C4.k_2.a(this.token, binding.token);
    }

    public final int hashCode() {
        // nodeId * 31 + token, matching the fields equals compares; both fields are dereferenced
        // here.
        return this.token.hashCode() + (this.nodeId.hashCode() * 31);
    }

    public final String toString() {
        return "Binding(nodeId=" + this.nodeId + ", token=" + this.token + ")";
    }
}
