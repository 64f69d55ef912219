package app.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * The track of a music message: title, artist (source), album, plain and timed (LRC) lyrics, and
 * the lyrics offset in seconds. Every field is optional.
 */
public final class Music {
	public final String title;
	public final String source;
	public final String album;
	public final String lyrics;
	public final String syncedLyrics;
	public final double offset;

	/**
	 * Bit i of seen marks element i as read; a clear bit gives null, or 0 for offset.
	 */
	public Music(int seen, String title, String source, String album, String lyrics, String syncedLyrics, double offset) {
		this.title = (seen & 1) == 0 ? null : title;
		this.source = (seen & 2) == 0 ? null : source;
		this.album = (seen & 4) == 0 ? null : album;
		this.lyrics = (seen & 8) == 0 ? null : lyrics;
		this.syncedLyrics = (seen & 16) == 0 ? null : syncedLyrics;
		this.offset = (seen & 32) == 0 ? 0.0 : offset;
	}

	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Music)) return false;
		Music other = (Music) obj;
		return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.source, other.source)
				&& Intrinsics.areEqual(this.album, other.album) && Intrinsics.areEqual(this.lyrics, other.lyrics)
				&& Intrinsics.areEqual(this.syncedLyrics, other.syncedLyrics) && Double.compare(this.offset, other.offset) == 0;
	}

	public final int hashCode() {
		int result = 0;
		for (String field : new String[]{this.title, this.source, this.album, this.lyrics, this.syncedLyrics}) {
			result = (result + (field == null ? 0 : field.hashCode())) * 31;
		}
		return result + Double.hashCode(this.offset);
	}

	public final String toString() {
		return "Music(title=" + this.title + ", source=" + this.source + ", album=" + this.album + ", lyrics="
				+ this.lyrics + ", syncedLyrics=" + this.syncedLyrics + ", offset=" + this.offset + ')';
	}
}
