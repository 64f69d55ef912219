/*
 * Serializes state updates through the shared lock so each transform starts from the last
 * committed value and memory only follows a successful disk write.
 */
package app.data

import kotlinx.coroutines.sync.withLock

/**
 * 在锁内读取当前保存的状态并交给回调生成新状态，
 * 原子写入文件成功后再更新内存中的状态。
 */
internal suspend fun NodeManager.cacheWriter(transform: SavedState.() -> SavedState) = lock.withLock {
    val current = state.value
    val next = current.transform()
    val stream = inboxFile.startWrite()
    try {
        stream.write(JsonHolder.json.encodeToString(SavedState.serializer(), next).toByteArray())
        inboxFile.finishWrite(stream)
    } catch (e: Exception) {
        // 写入失败时丢弃临时文件，保留原有内容
        inboxFile.failWrite(stream)
        throw e
    }
    // Reached only after finishWrite returns, so a failed write leaves the state unchanged.
    state.value = next
}
