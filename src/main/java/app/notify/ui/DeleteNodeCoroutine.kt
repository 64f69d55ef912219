package app.notify.ui

import app.data.Node
import app.data.NodeManager

// Coroutine: 对节点调用 clearSession 的协程体

class DeleteNodeCoroutine(
    private val repository: NodeManager,
    private val node: Node
) {
    /**
     * Each invocation calls clearSession again with the same node id.
     */
    suspend operator fun invoke() {
        repository.clearSession(node.id)
    }
}
