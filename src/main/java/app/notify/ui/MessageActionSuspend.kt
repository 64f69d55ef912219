package app.notify.ui

import android.content.Context
import android.content.Intent
import app.data.Node
import app.data.NodeManager
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun connectAndConfirm(
    nm: NodeManager,
    node: Node,
    ui: SnapshotStateList<Pair<Long, String>>,
    scope: CoroutineScope,
) {
    // The toast follows connect only when it returns normally. If connect throws, the exception
    // propagates and no toast is shown.
    nm.sync(node.id, false)
    CoroutineHelpers.showToast(ui, scope, "消息已更新")
}

internal suspend fun removeServerAndNotify(
    nm: NodeManager,
    node: Node,
    ui: SnapshotStateList<Pair<Long, String>>,
    scope: CoroutineScope,
) {
    nm.remove(node.id)
    CoroutineHelpers.showToast(ui, scope, "已移除此服务器")
}

internal suspend fun shareMessage(
    nm: NodeManager,
    serverId: String,
    serverMessageId: String,
    ctx: Context,
) {
    // The text is fetched before the chooser opens, so a failed fetch opens nothing.
    val text = nm.shareMessage(serverId, serverMessageId)
    // No new-task flag is set, so ctx is expected to be an Activity context.
    ctx.startActivity(
        Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
            "分享",
        ),
    )
}
