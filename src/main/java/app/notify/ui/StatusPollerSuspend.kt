package app.notify.ui

import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 与播放器同步的轮询器，每 200ms 采样一次播放器状态写入 playing；
 * 外部取消本协程即结束采样，这里只管循环。
 */
internal suspend fun statusPoller(player: MediaController?, playing: MutableState<PlayingState>) {
    // With no player this returns at once and playing is never written.
    val p = player ?: return
    while (true) {
        val track = p.currentMediaItem
        val meta = p.mediaMetadata
        playing.value = playingState(
            id = track?.mediaId,
            title = meta.title?.toString().orEmpty(),
            artist = meta.artist?.toString().orEmpty(),
            artwork = meta.artworkUri?.toString(),
            playing = p.isPlaying,
            position = p.currentPosition.coerceAtLeast(0L),
            duration = p.duration.coerceAtLeast(0L),
            buffering = p.playbackState == Player.STATE_BUFFERING,
            failed = p.playerError != null,
        )
        // The loop has no exit. delay is the cancellation point that ends it.
        delay(200)
    }
}

// PlayingState is a Java class, whose constructor takes no named arguments; this passes them on by
// the class's field names.
private fun playingState(
    id: String?, title: String, artist: String, artwork: String?, playing: Boolean, position: Long, duration: Long,
    buffering: Boolean, failed: Boolean,
): PlayingState = PlayingState(id, title, artist, artwork, playing, position, duration, buffering, failed)
