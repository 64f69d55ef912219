/*
 * Resets a visibility flag and shows it again after a wait, but only when buffering.
 */
package app.notify.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Coroutine: 标记清除协程体
// 先隐藏；缓冲中时 2 秒后再显示

suspend fun debounceFlag(playing: PlayingState, visible: MutableState<Boolean>) {
    visible.value = false
    if (playing.buffering) {
        // Cancelling during this wait leaves the flag hidden.
        delay(2000L)
        visible.value = true
    }
}
