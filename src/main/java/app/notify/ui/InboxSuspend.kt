package app.notify.ui

import app.data.Node
import app.data.NodeManager
import N.X_2

/** 拉取一次收件箱，无论成败都把刷新标志复位为 false。 */
internal suspend fun syncInboxThenStop(
    nm: NodeManager,
    node: Node,
    refreshing: X_2<Boolean>,
) {
    try {
        nm.syncInbox(node.id)
    } finally {
        // The flag is cleared even when syncInbox throws or is cancelled.
        refreshing.value = false
    }
}

/** 清除会话，并把展示模式切回收件箱。 */
internal suspend fun clearSessionAndReset(
    nm: NodeManager,
    node: Node,
    mode: X_2<String>,
) {
    // mode switches only after clearSession returns. On failure it keeps its old value.
    nm.clearSession(node.id)
    mode.value = "inbox"
}
