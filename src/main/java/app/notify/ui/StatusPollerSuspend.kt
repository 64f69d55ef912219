package app.notify.ui

import androidx.media3.common.Player
import androidx.media3.session.MediaController
import N.X_2
import kotlinx.coroutines.delay

/**
 * 与播放器同步的轮询器，每 200ms 采样一次播放器状态写入 stash；
 * 外部取消本协程即结束采样，这里只管循环。
 */
internal suspend fun statusPoller(player: MediaController?, stash: X_2<PlayingState>) {
    // With no player this returns at once and stash is never written.
    val p = player ?: return
    while (true) {
        val track = p.currentMediaItem
        val meta = p.mediaMetadata
        stash.value = PlayingState(
            id = track?.mediaId,
            title = meta.title?.toString().orEmpty(),
            subtitle = meta.artist?.toString().orEmpty(),
            artUrl = meta.artworkUri?.toString(),
            playing = p.isPlaying,
            progress = p.currentPosition.coerceAtLeast(0L),
            max = p.duration.coerceAtLeast(0L),
            buffering = p.playbackState == Player.STATE_BUFFERING,
            error = p.playerError != null,
        )
        // The loop has no exit. delay is the cancellation point that ends it.
        delay(200)
    }
}
