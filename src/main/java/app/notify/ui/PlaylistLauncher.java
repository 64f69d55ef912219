package app.notify.ui;

import java.util.ArrayList;
import java.util.Iterator;

import app.data.Message2;
import app.data.Node;
import app.data.NodeManager;

/**
 * Click handler for one message of a playlist. Messages with audio or video go to the player;
 * otherwise the link, or failing that the message itself, is put into state. Each path that runs
 * launches a MarkReadSuspend.
 */
public final class PlaylistLauncher implements B4.a_2 {
    public final Message2 track;
    public final Node playlist;
    public final N.X_2 playerState;
    public final N.X_2 sourceState;
    public final NodeManager repository;
    public final N4.u_2 scope;
    public final X.r_2 context;
    public final N.X_2 titleState;
    public final N.X_2 trackState;

    public PlaylistLauncher(Message2 track, Node playlist, N.X_2 playerState, N.X_2 sourceState, NodeManager repository,
            N4.u_2 scope, X.r_2 context, N.X_2 titleState, N.X_2 trackState) {
        this.track = track;
        this.playlist = playlist;
        this.playerState = playerState;
        this.sourceState = sourceState;
        this.repository = repository;
        this.scope = scope;
        this.context = context;
        this.titleState = titleState;
        this.trackState = trackState;
    }

    @Override
    public final Object a() {
        Message2 track = this.track;
        // A message counts as media when either audioUrl or videoUrl is set. The queue filter
        // below uses the same rule.
        int hasMedia = track.audioUrl == null && track.videoUrl == null ? 0 : 1;
        NodeManager repository = this.repository;
        Node playlist = this.playlist;
        X.r_2 context = this.context;
        N4.u_2 scope = this.scope;
        if (hasMedia != 0) {
            H2.A_2 mediaController = (H2.A_2) playerState.getValue();
            // Without a controller the media path does nothing at all: no queue, no source switch
            // and no MarkReadSuspend.
            if (mediaController != null) {
                z1.E_2 currentItem = mediaController.W();
                String currentId = currentItem != null ? currentItem.a : null;
                // Ids take the form playlistId/trackId; playlist "p1" with track "t7" gives
                // "p1/t7". A null current item never matches, so the queue is rebuilt.
                String playlistId = playlist.id;
                String trackId = track.id;
                // only rebuild the queue when another item is loaded
                if (!C4.k_2.a(currentId, playlistId + "/" + trackId)) {
                    ArrayList playlistTracks = new ArrayList<>();
                    Iterator iterator = playlist.messages.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Message2 candidate = (Message2) next;
                        // Deleted messages and messages without media are left out, so queue
                        // indexes count only playable entries.
                        if (!candidate.deleted && (candidate.audioUrl != null || candidate.videoUrl != null)) {
                            playlistTracks.add(next);
                        }
                    }
                    ArrayList mediaItems = new ArrayList<>(p4.n_2.C0(playlistTracks, 10));
                    for (Message2 item : (ArrayList<Message2>) playlistTracks) {
                        mediaItems.add(android.support.v4.media.session.b_2.w(playlist, item));
                    }
                    // The start index is the position of the clicked message in the filtered list.
                    // Example: tracks a, b, c with b clicked gives 1. If it is absent, -1 falls
                    // back to 0.
                    Iterator trackIterator = playlistTracks.iterator();
                    int startIndex = 0;
                    while (true) {
                        if (!trackIterator.hasNext()) {
                            startIndex = -1;
                            break;
                        }
                        if (C4.k_2.a(((Message2) trackIterator.next()).id, trackId)) {
                            break;
                        }
                        startIndex++;
                    }
                    mediaController.k(mediaItems, startIndex >= 0 ? startIndex : 0, 0L);
                    mediaController.b();
                    mediaController.j();
                }
                sourceState.setValue("player");
                // In the player path, MarkReadSuspend is launched only when readAt is still null.
                if (track.readAt == null) {
                    a3.s_2.e(scope, context, new MarkReadSuspend(repository, playlist, track, null, 2));
                }
            }
        } else {
            String link = track.link;
            if (link != null) {
                titleState.setValue(link);
                a3.s_2.e(scope, context, new MarkReadSuspend(repository, playlist, track, null, 0));
            } else {
                trackState.setValue(track);
                a3.s_2.e(scope, context, new MarkReadSuspend(repository, playlist, track, null, 1));
            }
        }
        return o4.x_2.a;
    }
}
