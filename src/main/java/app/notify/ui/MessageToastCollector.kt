/*
 * Turns each emitted notice into a snackbar text prefixed with the sender and hands it to the
 * shared display helper.
 */
package app.notify.ui

import androidx.compose.material3.SnackbarHostState
import app.data.Notice
import app.data.NodeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// Flow 收集器：把新消息格式化为“发送者：内容”后显示

class MessageToastCollector(private val repository: NodeManager, private val hostState: SnackbarHostState,
                            private val scope: CoroutineScope) : FlowCollector<Notice> {
    /**
     * Example: an empty source with no server for value.node gives "：" followed by the body.
     */
    override suspend fun emit(value: Notice) {
        // 发送者名称为空时使用本地节点名
        val name = value.message.source.ifEmpty { repository.findServer(value.node)?.name.orEmpty() }

        // 构建通知文本并显示
        val text = name + "：" + value.message.body
        CoroutineHelpers.show(hostState, scope, text)
    }
}
