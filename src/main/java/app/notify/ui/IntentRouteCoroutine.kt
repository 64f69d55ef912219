/*
 * Applies one-shot launch extras from the activity intent and removes each one after use, so a
 * later run does not repeat it.
 */
package app.notify.ui

import androidx.compose.runtime.MutableState
import app.data.NodeManager
import com.c2345.lightnotify.MainActivity

// Coroutine: Intent 路由协程体

suspend fun intentRoute(repository: NodeManager, route: MutableState<String>, activity: MainActivity) {
    // 处理 intent 中已知节点的 node_id 参数
    val targetId = activity.intent.getStringExtra("node_id")
    // An id with no matching server is ignored and stays in the intent.
    if (targetId != null && repository.findServer(targetId) != null) {
        repository.select(targetId)
        activity.intent.removeExtra("node_id")
    }

    // 打开播放器页面
    if (activity.intent.getBooleanExtra("open_player", false)) {
        route.value = "player"
        activity.intent.removeExtra("open_player")
    }
}
