/*
 * Launches at most one reconnect coroutine per server, keyed by node id in the shared jobs map.
 */
package app.data

import kotlinx.coroutines.launch

/**
 * 等待前序任务结束后，为每台尚无活动任务的服务器启动一个重连任务；
 * 既未保持连接也不在后台时不启动。
 */
internal suspend fun NodeManager.syncAll() {
    ready.join()
    // 判定与派任务都在锁内完成
    synchronized(jobs) {
        if (!keepAlive && !inBackground) return
        for (node in servers.value.nodes) {
            val job = jobs[node.id]
            // A finished, cancelled or absent job is replaced.
            if (job?.isActive != true) jobs[node.id] = scope.launch { syncRetry(node, this) }
        }
    }
}
