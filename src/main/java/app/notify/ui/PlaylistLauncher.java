package app.notify.ui;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaController;

import app.data.Message;
import app.data.Node;
import app.data.NodeManager;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Click handler for one message of a playlist. Messages with audio or video go to the player;
 * otherwise the image (for its preview), or failing that the message itself, is put into state.
 * Each path that runs launches markRead (MarkReadSuspend.kt).
 */
public final class PlaylistLauncher implements Function0 {
    public final Message track;
    public final Node playlist;
    public final MutableState controller;
    public final MutableState route;
    public final NodeManager repository;
    public final CoroutineScope scope;
    public final SnapshotStateList toasts;
    public final MutableState previewUrl;
    public final MutableState detail;

    public PlaylistLauncher(Message track, Node playlist, MutableState controller, MutableState route, NodeManager repository,
            CoroutineScope scope, SnapshotStateList toasts, MutableState previewUrl, MutableState detail) {
        this.track = track;
        this.playlist = playlist;
        this.controller = controller;
        this.route = route;
        this.repository = repository;
        this.scope = scope;
        this.toasts = toasts;
        this.previewUrl = previewUrl;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        Message track = this.track;
        // A message counts as media when either audioPath or videoUrl is set. The queue filter
        // below uses the same rule.
        int hasMedia = track.audioPath == null && track.videoUrl == null ? 0 : 1;
        NodeManager repository = this.repository;
        Node playlist = this.playlist;
        SnapshotStateList toasts = this.toasts;
        CoroutineScope scope = this.scope;
        if (hasMedia != 0) {
            MediaController controller = (MediaController) this.controller.getValue();
            // Without a controller the media path does nothing at all: no queue, no source switch
            // and no markRead.
            if (controller != null) {
                MediaItem currentItem = controller.getCurrentMediaItem();
                String currentId = currentItem != null ? currentItem.mediaId : null;
                // Ids take the form playlistId/trackId; playlist "p1" with track "t7" gives
                // "p1/t7". A null current item never matches, so the queue is rebuilt.
                String playlistId = playlist.id;
                String trackId = track.id;
                // only rebuild the queue when another item is loaded
                if (!Intrinsics.areEqual(currentId, playlistId + "/" + trackId)) {
                    ArrayList playlistTracks = new ArrayList<>();
                    Iterator iterator = playlist.messages.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Message candidate = (Message) next;
                        // Deleted messages and messages without media are left out, so queue
                        // indexes count only playable entries.
                        if (!candidate.deleted && (candidate.audioPath != null || candidate.videoUrl != null)) {
                            playlistTracks.add(next);
                        }
                    }
                    ArrayList mediaItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playlistTracks, 10));
                    for (Message item : (ArrayList<Message>) playlistTracks) {
                        mediaItems.add(PlayerComposables.mediaItemOf(playlist, item));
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
                        if (Intrinsics.areEqual(((Message) trackIterator.next()).id, trackId)) {
                            break;
                        }
                        startIndex++;
                    }
                    controller.setMediaItems(mediaItems, startIndex >= 0 ? startIndex : 0, 0L);
                    controller.prepare();
                    controller.play();
                }
                route.setValue("player");
                // In the player path, markRead is launched only when readAt is still null.
                if (track.readAt == null) {
                    CoroutineHelpers.launch(scope, toasts, continuation -> MarkReadSuspendKt.markRead(repository, playlist, track, (Continuation) continuation));
                }
            }
        } else {
            String link = track.imageUrl;
            if (link != null) {
                previewUrl.setValue(link);
                CoroutineHelpers.launch(scope, toasts, continuation -> MarkReadSuspendKt.markRead(repository, playlist, track, (Continuation) continuation));
            } else {
                detail.setValue(track);
                CoroutineHelpers.launch(scope, toasts, continuation -> MarkReadSuspendKt.markRead(repository, playlist, track, (Continuation) continuation));
            }
        }
        return Unit.INSTANCE;
    }
}
