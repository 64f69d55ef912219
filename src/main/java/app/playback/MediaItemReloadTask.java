/*
 * Runs as a resumable coroutine state machine: invoke copies the task through create and starts
 * invokeSuspend, which at label 0 asks the repository for the message and either suspends or falls
 * through; a resume enters at label 1 with the loaded message. Both paths then look up the server,
 * build a new item and swap it into the live player.
 */
package app.playback;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.data.Message;
import app.data.Node;
import app.data.NodeManager;
import app.notify.ui.PlayerComposables;

import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.media.PlaybackService;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The recovery {@link PlayerErrorListener} launches once for an item whose URL failed with an
 * HTTP error: reloads the message through the store, rebuilds its item with PlayerComposables.mediaItemOf, puts it in the
 * old item's place, seeks back to where playback stopped and plays again.
 */
public final class MediaItemReloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the load, 1 while it is pending; any other value means a resume without a start and
     * throws.
     */
    public int label;
    public final LightNotifyApp app;
    /**
     * Index 0 is the server id used for loadMessage and findServer, index 1 the second argument of
     * loadMessage.
     */
    public final List parts;
    public final PlaybackService service;
    public final MediaItem mediaItem;
    public final long positionMs;

    public MediaItemReloadTask(LightNotifyApp app, List parts, PlaybackService service, MediaItem mediaItem, long positionMs,
            Continuation continuation) {
        super(2, continuation);
        this.app = app;
        this.parts = parts;
        this.service = service;
        this.mediaItem = mediaItem;
        this.positionMs = positionMs;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh copy with its own label, so a reused instance never starts
        // mid-state.
        return new MediaItemReloadTask(this.app, this.parts, this.service, this.mediaItem, this.positionMs, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MediaItemReloadTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        NodeManager repository = this.app.getRepository();
        String nodeId = (String) this.parts.get(0);
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if loadMessage suspends, the resume lands in case
                // 1.
                this.label = 1;
                result = repository.loadMessage(nodeId, (String) this.parts.get(1), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Message message = (Message) result;
        Node node = repository.findServer(nodeId);
        // A server removed while the message loaded ends the task without touching the player.
        if (node == null) {
            return Unit.INSTANCE;
        }
        MediaItem item = PlayerComposables.mediaItemOf(node, message);
        ExoPlayer player = this.service.player;
        // The item may have moved since the error; it is found again by its media id.
        for (int index = 0; index < player.getMediaItemCount(); index++) {
            // Only the first item with the same media id is replaced; if none matches, the player
            // is left as it is.
            if (player.getMediaItemAt(index).mediaId.equals(this.mediaItem.mediaId)) {
                player.replaceMediaItem(index, item);
                player.seekTo(index, this.positionMs);
                player.prepare();
                player.play();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
