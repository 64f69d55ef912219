package app.notify.ui

import app.data.Node
import app.data.NodeManager
import androidx.compose.runtime.MutableState

/** 加载更早的一页消息，无论成败都把加载标志复位为 false。 */
internal suspend fun loadOlderThenStop(
    repository: NodeManager,
    node: Node,
    loadingOlder: MutableState<Boolean>,
) {
    try {
        repository.loadOlder(node.id)
    } finally {
        // The flag is cleared even when loadOlder throws or is cancelled.
        loadingOlder.value = false
    }
}

/** 清除会话，并把展示模式切回收件箱。 */
internal suspend fun selectAndShowInbox(
    repository: NodeManager,
    node: Node,
    route: MutableState<String>,
) {
    // route switches only after select returns. On failure it keeps its old value.
    repository.select(node.id)
    route.value = "inbox"
}
