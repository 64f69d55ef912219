/*
 * Removes stale entries from the service's ExoPlayer playlist, using the SavedState passed in.
 * Each window's media id is split on '/' into a node id and a message id, which are looked up in
 * state.nodes and that node's messages. An item is removed when no node matches or when the
 * matched message is flagged deleted. Windows are visited from last to first, so removing index i
 * leaves the lower indexes still to be visited unchanged. A null player at any point throws an
 * uninitialized-property error.
 */
package app.playback;

import app.data.Message;
import app.data.Node;
import app.data.SavedState;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlayer;

import com.c2345.lightnotify.media.PlaybackService;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Walks the playlist from its last item and removes every item whose node no longer exists
 * or whose message is marked deleted.
 */
public final class PlaylistPruner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The SavedState given to invoke, stored by create for invokeSuspend to read.
     */
    public Object state;
    public final PlaybackService this$0;

    public PlaylistPruner(PlaybackService playbackService, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playbackService;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value must be stored on the new instance, because invokeSuspend reads the state from
        // this field.
        PlaylistPruner pruner = new PlaylistPruner(this.this$0, completion);
        pruner.state = value;
        return pruner;
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        ((PlaylistPruner) create((SavedState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SavedState state = (SavedState) this.state;
        PlaybackService playbackService = this.this$0;
        ExoPlayer playerPlayer = playbackService.player;
        if (playerPlayer != null) {
            int size = playerPlayer.getCurrentTimeline().getWindowCount();
            // With windows 0, 1 and 2, removing 2 and then 1 never shifts window 0, which is still
            // to be visited.
            for (int i = size-1; -1 < i; i--) {
                ExoPlayer player = this.this$0.player;
                if (player != null) {
                    // The timeline is read again for each index, so it reflects the removals
                    // already made.
                    String mediaId = player.getCurrentTimeline().getWindow(i, new Timeline.Window(), 0L).mediaItem.mediaId;
                    Intrinsics.checkNotNullExpressionValue(mediaId, "mediaId");
                    // "n1/m5" gives ["n1", "m5"]. getOrNull yields null for a missing part, so an
                    // id without '/' cannot match any message.
                    List idParts = StringsKt.split(mediaId, new char[]{'/'}, false, 0);
                    Iterator nodeIterator = state.nodes.iterator();
                    Object candidate = null;
                    while (true) {
                        if (!nodeIterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = nodeIterator.next();
                        if (Intrinsics.areEqual(((Node) candidate).id, CollectionsKt.getOrNull(idParts, 0))) {
                            break;
                        }
                    }
                    Node node = (Node) candidate;
                    Message message = null;
                    // A node with null messages, or with no message matching the id, leaves
                    // message null, and such items are kept.
                    if (node != null && node.messages != null)  {
                        Iterator messageIterator = node.messages.iterator();
                        while (true) {
                            if (!messageIterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = messageIterator.next();
                            if (Intrinsics.areEqual(((Message) candidate).id, CollectionsKt.getOrNull(idParts, 1))) {
                                break;
                            }
                        }
                        message = (Message) candidate;
                    }
                    // Removal needs either a missing node or an explicit deleted flag on the
                    // matched message.
                    if (node == null || (message != null && message.deleted)) {
                        ExoPlayer playerPlayer2 = playbackService.player;
                        if (playerPlayer2 != null) {
                            playerPlayer2.removeMediaItem(i);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
    }
}
