/*
 * Drives a two-call candidate flow: the first run fetches a candidate and the next run submits it.
 */
package app.notify.ui

import androidx.compose.runtime.MutableState
import app.data.Candidate
import app.data.NodeManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine: 连接服务器协程体
// 候选项为空时获取并写入，否则提交后交给回调；出错写入错误状态，最后结束加载

suspend fun fetchOrSubmitCandidate(repository: NodeManager, link: String, candidateState: MutableState<Candidate?>,
                       codeState: MutableState<String>, errorState: MutableState<String?>,
                       loadingState: MutableState<Boolean>, onResult: (String) -> Unit) {
    // Cancellation is rethrown rather than reported, yet the finally block still clears
    // loadingState.
    try {
        // The candidate is read once, so a change during the IO work does not switch branches.
        val value = candidateState.value
        if (value == null) {
            val candidate = withContext(Dispatchers.IO) { fetchCandidate(repository, link) }
            // Storing the candidate sends the next call down the submit branch.
            candidateState.value = candidate
        } else {
            val result = withContext(Dispatchers.IO) { submitCandidate(repository, value, codeState) }
            // onResult runs on the caller's context after the IO work returns.
            onResult(result)
        }
    } catch (e: CancellationException) { throw e }
    catch (e: Exception) { errorState.value = ErrorFormatter.describe(e) }
    finally { loadingState.value = false }
}
