package app.notify.ui

import androidx.compose.runtime.MutableState
import app.data.Candidate
import app.data.NodeManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine: 缓存加载协程体
// 页面状态为空时加载并写入，否则提交后交给回调；出错写入错误状态，最后结束加载

suspend fun cacheLoad(repository: NodeManager, repositoryKey: String, pageState: MutableState<Candidate?>,
                       resultState: MutableState<String>, errorState: MutableState<String?>,
                       loadingState: MutableState<Boolean>, callback: (String) -> Unit) {
    // Cancellation is rethrown so it never shows as an error; loading is cleared on success,
    // failure and cancellation alike.
    try {
        val value = pageState.value
        if (value == null) {
            val candidate = withContext(Dispatchers.IO) { fetchKey(repository, repositoryKey) }
            pageState.value = candidate
        } else {
            // The callback runs only after the IO work returns, on the caller's context.
            val result = withContext(Dispatchers.IO) { submitCandidate(repository, value, resultState) }
            callback(result)
        }
    } catch (e: CancellationException) { throw e }
    catch (e: Exception) { errorState.value = ErrorFormatter.describe(e) }
    finally { loadingState.value = false }
}
