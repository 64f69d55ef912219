/*
 * Removes the given toast from the shared list 3500 ms later, unless the coroutine is cancelled
 * first.
 */
package app.notify.ui

import kotlinx.coroutines.delay
import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun delayedRemove(
    toasts: SnapshotStateList<Pair<Long, String>>,
    target: Pair<Long, String>,
) {
    delay(3500)
    toasts.remove(target)
}
