package app.notify.ui

import android.content.Context
import android.content.Intent
import app.data.Node
import app.data.NodeManager
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun syncAndNotify(
    repository: NodeManager,
    node: Node,
    toasts: SnapshotStateList<Pair<Long, String>>,
    scope: CoroutineScope,
) {
    // The toast follows sync only when it returns normally. If sync throws, the exception
    // propagates and no toast is shown.
    repository.sync(node.id, false)
    CoroutineHelpers.showToast(toasts, scope, "消息已更新")
}

internal suspend fun removeServerAndNotify(
    repository: NodeManager,
    node: Node,
    toasts: SnapshotStateList<Pair<Long, String>>,
    scope: CoroutineScope,
) {
    repository.remove(node.id)
    CoroutineHelpers.showToast(toasts, scope, "已移除此服务器")
}

internal suspend fun shareMessage(
    repository: NodeManager,
    serverId: String,
    serverMessageId: String,
    context: Context,
) {
    // The text is fetched before the chooser opens, so a failed fetch opens nothing.
    val text = repository.shareMessage(serverId, serverMessageId)
    // No new-task flag is set, so context is expected to be an Activity context.
    context.startActivity(
        Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
            "分享",
        ),
    )
}
