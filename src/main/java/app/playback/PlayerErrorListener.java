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
 * On an HTTP status error (ERROR_CODE_IO_BAD_HTTP_STATUS, 2004) for a two-part media id, starts {@link ToggleContent} once per media id
 * at the current position.
 */
public final class PlayerErrorListener implements Player.Listener {
    public final LightNotifyApp app;
    public final PlaybackService service;

    public PlayerErrorListener(PlaybackService playbackService, LightNotifyApp lightNotifyApp) {
        this.service = playbackService;
        this.app = lightNotifyApp;
    }

    @Override
    public final void onPlayerError(PlaybackException playerError) {
        Intrinsics.checkNotNullParameter(playerError, "error");
        PlaybackService service = this.service;
        ExoPlayer playbackPlayer = service.player;
        List parts = null;
        if (playbackPlayer != null) {
            MediaItem currentMediaItem = playbackPlayer.getCurrentMediaItem();
            if (currentMediaItem != null && playerError.errorCode == 2004) {
                PlaybackService playbackService = this.service;
                String mediaId = currentMediaItem.mediaId;
                if (!Intrinsics.areEqual(playbackService.currentMediaId, mediaId)) {
                    Intrinsics.checkNotNullExpressionValue(mediaId, "mediaId");
                    List split = StringsKt.split(mediaId, new char[]{'/'}, false, 0);
                    if (split.size() == 2) {
                        parts = split;
                    }
                    if (parts != null) {
                        this.service.currentMediaId = mediaId;
                        ExoPlayer player = this.service.player;
                        if (player == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        long currentPosition = player.getCurrentPosition();
                        PlaybackService playbackService2 = this.service;
                        LightNotifyApp lightNotifyApp = this.app;
                        BuildersKt.launch(playbackService2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleContent(lightNotifyApp, parts, playbackService2, currentMediaItem, currentPosition, null));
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
        if (state == 3) {
            this.service.currentMediaId = null;
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItem trackInfo, int reason) {
        String mediaId = null;
        if (trackInfo != null) {
            mediaId = trackInfo.mediaId;
        }
        if (!Intrinsics.areEqual(mediaId, this.service.currentMediaId)) {
            this.service.currentMediaId = null;
        }
    }
}
