/*
 * Holds an optional pair of strings, light and dark, with value equality, and is built from
 * serialized data through the mask constructor, where each set bit says which field was present.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class Background {
    public static final BackgroundCompanion Companion = new BackgroundCompanion();
    public final String dark;
    public final String light;

    public Background() {
        this.light = null;
        this.dark = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Background)) {
            return false;
        }
        Background background = (Background) obj;
        return Intrinsics.areEqual(this.light, background.light) && Intrinsics.areEqual(this.dark, background.dark);
    }

    public final int hashCode() {
        String light = this.light;
        // A null field counts as 0, so both fields null hash to 0; the light hash is multiplied by
        // 31 before the dark hash is added.
        int hash = (light == null ? 0 : light.hashCode()) * 31;
        String dark = this.dark;
        return hash + (dark != null ? dark.hashCode() : 0);
    }

    public final String toString() {
        return "Background(light=" + this.light + ", dark=" + this.dark + ")";
    }

    /**
     * Bit 1 keeps light and bit 2 keeps dark; an unset bit stores null whatever is passed, e.g.
     * mask 2 with both strings keeps only dark.
     */
    public Background(int mask, String light, String dark) {
        if ((mask & 1) == 0) {
            this.light = null;
        } else {
            this.light = light;
        }
        if ((mask & 2) == 0) {
            this.dark = null;
        } else {
            this.dark = dark;
        }
    }
}
