/*
 * Loops while the scope is active, a mode still applies and the server exists.
 */
package app.data

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** 维持单台服务器的连接，失败后按退避间隔重试：从 1.5 秒起逐次加倍，最长 30 秒。 */
internal suspend fun NodeManager.syncRetry(targetNode: Node, scope: CoroutineScope) {
    var backoff = 1500L
    while (scope.isActive && (keepAlive || inBackground) && findServer(targetNode.id) != null) {
        try {
            sync(targetNode.id, true)
            delay(250)
            // A sync that returns normally resets the backoff.
            backoff = 1500L
        } catch (ce: CancellationException) {
            // Rethrown so that cancellation ends the loop instead of being retried as a failure.
            throw ce
        } catch (_: Exception) {
            delay(backoff)
            // The waits run 1.5, 3, 6, 12 and 24 seconds, then stay at 30 seconds.
            backoff = (backoff * 2).coerceAtMost(30_000)
        }
    }
}
