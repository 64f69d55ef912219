package app.notify.ui

import app.data.Node
import app.data.NodeManager

// Coroutine: 对节点调用 select 的协程体

class SelectNodeCoroutine(
    private val repository: NodeManager,
    private val node: Node
) {
    /**
     * Each invocation selects the node again with the same node id.
     */
    suspend operator fun invoke() {
        repository.select(node.id)
    }
}
