/*
 * Runs a suspend block and turns any exception other than cancellation into a toast built by
 * ErrorFormatter.describe.
 */
package app.notify.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.concurrent.CancellationException

/**
 * 跑一段挂起逻辑：取消异常向上重抛，其它异常转成可读的提示。
 */
internal suspend fun safeRun(
    block: suspend () -> Unit,
    toasts: SnapshotStateList<Pair<Long, String>>,
    scope: CoroutineScope,
) {
    try {
        block()
    } catch (t: CancellationException) {
        // This catch must come first because CancellationException is an Exception, so the next
        // catch would otherwise swallow it.
        throw t
    } catch (t: Exception) {
        CoroutineHelpers.showToast(toasts, scope, ErrorFormatter.describe(t))
    }
}
