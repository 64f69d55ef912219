/*
 * Bundles a base string, a Manifest and a code string into a value compared field by field; each
 * field is checked non-null at construction.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class Candidate {
    public final String base;
    public final String code;
    public final Manifest manifest;

    public Candidate(String base, Manifest manifest, String code) {
        Intrinsics.checkNotNullParameter(base, "base");
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        Intrinsics.checkNotNullParameter(code, "code");
        this.base = base;
        this.manifest = manifest;
        this.code = code;
    }

    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise all three fields must match.
        if (this != obj) {
            if (!(obj instanceof Candidate)) {
                return false;
            }
            Candidate candidate = (Candidate) obj;
            if (!Intrinsics.areEqual(this.base, candidate.base) || !Intrinsics.areEqual(this.manifest, candidate.manifest) || !Intrinsics.areEqual(this.code, candidate.code)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines base, then manifest, then code, multiplying by 31 at each step: (base*31 +
        // manifest)*31 + code.
        return this.code.hashCode() + ((this.manifest.hashCode() + (this.base.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Candidate(base=");
        sb.append(this.base);
        sb.append(", manifest=");
        sb.append(this.manifest);
        sb.append(", code=");
        return DataClassSupport.appendAll(sb, this.code, ")");
    }
}
