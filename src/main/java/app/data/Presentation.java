/*
 * Holds a single background setting. Whenever none is given, it is filled with a new Background().
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class Presentation {
	public static final PresentationCompanion Companion = new PresentationCompanion();
	public final Background background;

	public Presentation() {
		this.background = new Background();
	}

	/**
	 * Decoding constructor: bit 0 of seen says whether background was read; when it is clear, the
	 * argument is ignored.
	 */
	public Presentation(int seen, Background background) {
		if ((seen & 1) == 0) {
			this.background = new Background();
		} else {
			this.background = background;
		}
	}

	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Presentation)) return false;
		Presentation other = (Presentation) obj;
		if (!Intrinsics.areEqual(this.background, other.background)) return false;
		return true;
	}

	public final int hashCode() {
		return this.background.hashCode();
	}

	public final String toString() {
		return "Presentation(background=" + this.background + ')';
	}
}
