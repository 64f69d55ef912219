/*
 * Runs the "ack" and "delete" actions for a message through NodeManager.act, then queues a
 * confirmation toast through CoroutineHelpers.showToast.
 */
package app.notify.ui

import app.data.Message
import app.data.Node
import app.data.NodeManager
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

/** 确认收到一条消息，并提示"已确认收到"。 */
internal suspend fun acknowledge(
    repository: NodeManager,
    node: Node,
    message: Message,
    toasts: SnapshotStateList<Pair<Long, String>>,
    scope: CoroutineScope,
) {
    // The toast is shown only after act succeeds. Any exception skips it and propagates.
    repository.act(node.id, message, "ack")
    CoroutineHelpers.showToast(toasts, scope, "已确认收到")
}

/** 删除一条消息，并给出提示。 */
internal suspend fun deleteMessage(
    repository: NodeManager,
    node: Node,
    message: Message,
    toasts: SnapshotStateList<Pair<Long, String>>,
    scope: CoroutineScope,
) {
    // The "已删除" toast is reached only when act returns normally; a thrown exception skips it and
    // propagates to the caller.
    repository.act(node.id, message, "delete")
    CoroutineHelpers.showToast(toasts, scope, "已删除")
}
