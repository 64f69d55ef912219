/*
 * Gets a node's push link from NodeManager.pushLink, places it on the system clipboard as plain
 * text, and then queues a confirmation toast.
 */
package app.notify.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.data.Node
import app.data.NodeManager
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun copyPushLink(
    repository: NodeManager,
    node: Node,
    context: Context,
    toasts: SnapshotStateList<Pair<Long, String>>,
    scope: CoroutineScope,
) {
    val link = repository.pushLink(node.id)
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "推送链接" is only the clip's label, and the clip's text is the link string itself.
    clipboard.setPrimaryClip(ClipData.newPlainText("推送链接", link))
    CoroutineHelpers.showToast(toasts, scope, "已复制推送链接")
}
