/*
 * Reacts to HTTP status failures by launching MediaItemReloadTask on the service scope with the
 * failing item and the current position. service.currentMediaId acts as a guard: it is set when a
 * reload starts, so repeat errors for the same id do nothing. The guard is cleared when playback
 * reaches READY or when a transition moves to a different item. A null service player throws an
 * uninitialized-property error instead of being ignored.
 */
package app.playback;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.media.PlaybackService;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * On an HTTP status error (ERROR_CODE_IO_BAD_HTTP_STATUS, 2004) for a two-part media id, starts {@link MediaItemReloadTask} once per media id
 * at the current position.
 */
public final class PlayerErrorListener implements Player.Listener {
    public final LightNotifyApp app;
    public final PlaybackService service;

    public PlayerErrorListener(PlaybackService service, LightNotifyApp app) {
        this.service = service;
        this.app = app;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ExoPlayer playbackPlayer = this.service.player;
        List parts = null;
        if (playbackPlayer != null) {
            MediaItem currentMediaItem = playbackPlayer.getCurrentMediaItem();
            // Any other error code, or no current item, returns without action or change to the
            // guard.
            if (currentMediaItem != null && error.errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) {
                String mediaId = currentMediaItem.mediaId;
                if (!Intrinsics.areEqual(this.service.currentMediaId, mediaId)) {
                    Intrinsics.checkNotNullExpressionValue(mediaId, "mediaId");
                    // The id is split on every '/'. "a/b" gives two parts and triggers a reload,
                    // while "a" or "a/b/c" gives one or three parts and is ignored without setting
                    // the guard.
                    List split = StringsKt.split(mediaId, new char[]{'/'}, false, 0);
                    if (split.size() == 2) {
                        parts = split;
                    }
                    if (parts != null) {
                        // The guard is set before launching, so errors arriving while the reload
                        // runs are ignored.
                        this.service.currentMediaId = mediaId;
                        ExoPlayer player = this.service.player;
                        if (player == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        // The position is read now so the reload can resume from the point where
                        // playback failed.
                        long currentPosition = player.getCurrentPosition();
                        BuildersKt.launch(this.service.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaItemReloadTask(this.app, parts, this.service, currentMediaItem, currentPosition, null));
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Reaching READY ends the guard, so a later failure of the same item can trigger a new
        // reload.
        if (state == Player.STATE_READY) {
            this.service.currentMediaId = null;
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        String mediaId = null;
        if (mediaItem != null) {
            mediaId = mediaItem.mediaId;
        }
        // The guard survives only a transition to an item with the guarded id. Moving to any other
        // item, or to none, clears it.
        if (!Intrinsics.areEqual(mediaId, this.service.currentMediaId)) {
            this.service.currentMediaId = null;
        }
    }
}
