package app.notify.ui

import app.data.Node
import app.data.NodeManager
import androidx.compose.runtime.MutableState

/** 加载更早的一页消息，无论成败都把加载标志复位为 false。 */
internal suspend fun syncInboxThenStop(
    nm: NodeManager,
    node: Node,
    refreshing: MutableState<Boolean>,
) {
    try {
        nm.loadOlder(node.id)
    } finally {
        // The flag is cleared even when loadOlder throws or is cancelled.
        refreshing.value = false
    }
}

/** 清除会话，并把展示模式切回收件箱。 */
internal suspend fun clearSessionAndReset(
    nm: NodeManager,
    node: Node,
    mode: MutableState<String>,
) {
    // mode switches only after select returns. On failure it keeps its old value.
    nm.select(node.id)
    mode.value = "inbox"
}
