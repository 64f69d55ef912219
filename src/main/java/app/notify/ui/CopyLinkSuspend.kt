package app.notify.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.data.Node
import app.data.NodeManager
import app.notify.util.CoroutineHelpers
import kotlinx.coroutines.CoroutineScope
import X.r_2

internal suspend fun copyPushLink(
    nm: NodeManager,
    node: Node,
    ctx: Context,
    ui: r_2<Pair<Long, String>>,
    scope: CoroutineScope,
) {
    // The link is fetched first, so a failure leaves the clipboard untouched and shows no toast.
    val link = nm.fetchPushUrl(node.id)
    val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "推送链接" is the clip label. link is the copied content.
    cm.setPrimaryClip(ClipData.newPlainText("推送链接", link))
    CoroutineHelpers.showToast(ui, scope, "已复制推送链接")
}
