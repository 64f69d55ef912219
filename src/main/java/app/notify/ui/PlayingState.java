/*
 * Immutable value describing one playback snapshot: track details, progress and status flags.
 * equals, hashCode and toString all cover every field, so snapshots with equal fields compare
 * equal and hash alike.
 */
package app.notify.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PlayingState {

    public final String id;
    public final String title;
    public final String artist;
    public final String artwork;
    public final boolean playing;
    public final long position;
    public final long duration;
    public final boolean buffering;
    public final boolean failed;

    public PlayingState(String id, String title, String artist,
                        String artwork, boolean playing, long position, long duration,
                        boolean buffering, boolean failed) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.artwork = artwork;
        this.playing = playing;
        this.position = position;
        this.duration = duration;
        this.buffering = buffering;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayingState)) return false;
        PlayingState o = (PlayingState) other;
        // Strings compare through Intrinsics.areEqual, which accepts null on either side, and
        // primitives compare with ==.
        return Intrinsics.areEqual(this.id, o.id)
                && Intrinsics.areEqual(this.title, o.title)
                && Intrinsics.areEqual(this.artist, o.artist)
                && Intrinsics.areEqual(this.artwork, o.artwork)
                && this.playing == o.playing
                && this.position == o.position
                && this.duration == o.duration
                && this.buffering == o.buffering
                && this.failed == o.failed;
    }

    @Override
    public final int hashCode() {
        // id and artwork may be null and hash as 0, but title and artist must be non-null for
        // hashCode to return.
        int h = this.id == null ? 0 : this.id.hashCode();
        // Each step multiplies by 31 and adds the next field's hash in declaration order, and int
        // overflow simply wraps.
        h = h * 31 + this.title.hashCode();
        h = h * 31 + this.artist.hashCode();
        h = h * 31 + (this.artwork == null ? 0 : this.artwork.hashCode());
        h = h * 31 + Boolean.hashCode(this.playing);
        h = h * 31 + Long.hashCode(this.position);
        h = h * 31 + Long.hashCode(this.duration);
        h = h * 31 + Boolean.hashCode(this.buffering);
        return h * 31 + Boolean.hashCode(this.failed);
    }

    @Override
    public final String toString() {
        return "Playing(id=" + this.id + ", title=" + this.title + ", artist=" + this.artist
                + ", artwork=" + this.artwork + ", playing=" + this.playing
                + ", position=" + this.position + ", duration=" + this.duration
                + ", buffering=" + this.buffering + ", failed=" + this.failed + ")";
    }
}
