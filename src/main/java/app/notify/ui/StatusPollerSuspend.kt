package app.notify.ui

import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 与播放器同步的轮询器，每 200ms 采样一次播放器状态写入 stash；
 * 外部取消本协程即结束采样，这里只管循环。
 */
internal suspend fun statusPoller(player: MediaController?, stash: MutableState<PlayingState>) {
    // With no player this returns at once and stash is never written.
    val p = player ?: return
    while (true) {
        val track = p.currentMediaItem
        val meta = p.mediaMetadata
        // PlayingState is a Java class, so its arguments go by position: id, title, artist,
        // artwork, playing, position, duration, buffering, failed.
        stash.value = PlayingState(
            track?.mediaId,
            meta.title?.toString().orEmpty(),
            meta.artist?.toString().orEmpty(),
            meta.artworkUri?.toString(),
            p.isPlaying,
            p.currentPosition.coerceAtLeast(0L),
            p.duration.coerceAtLeast(0L),
            p.playbackState == Player.STATE_BUFFERING,
            p.playerError != null,
        )
        // The loop has no exit. delay is the cancellation point that ends it.
        delay(200)
    }
}
