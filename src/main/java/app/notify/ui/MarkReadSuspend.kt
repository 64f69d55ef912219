package app.notify.ui

import app.data.Message
import app.data.Node
import app.data.NodeManager

/** 标记一条消息已读。 */
internal suspend fun markRead(repository: NodeManager, node: Node, message: Message) {
    // Failures from act propagate to the caller. Nothing here reports the outcome.
    repository.act(node.id, message, "read")
}
