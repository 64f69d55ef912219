package app.notify.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.data.Node
import app.data.NodeManager
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun copyPushLink(
    nm: NodeManager,
    node: Node,
    ctx: Context,
    ui: SnapshotStateList<Pair<Long, String>>,
    scope: CoroutineScope,
) {
    // The link is fetched first, so a failure leaves the clipboard untouched and shows no toast.
    val link = nm.pushLink(node.id)
    val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "推送链接" is the clip label. link is the copied content.
    cm.setPrimaryClip(ClipData.newPlainText("推送链接", link))
    CoroutineHelpers.showToast(ui, scope, "已复制推送链接")
}
