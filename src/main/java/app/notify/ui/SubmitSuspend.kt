/*
 * Hands the candidate and the current value of code to NodeManager.connect.
 */
package app.notify.ui

import app.data.Candidate
import app.data.NodeManager
import androidx.compose.runtime.MutableState

/** 把候选项连同当前输入交给 NodeManager.connect，并返回其结果。 */
internal suspend fun submitCandidate(
    repository: NodeManager,
    candidate: Candidate,
    code: MutableState<*>,
): String {
    // The cast is unchecked, so a non-String value in code fails only when c.value is read below.
    @Suppress("UNCHECKED_CAST")
    val c = code as MutableState<String>
    return repository.connect(candidate, c.value)
}
