package app.notify.ui

import app.data.Candidate
import app.data.NodeManager
import N.X_2

/** 把候选项连同当前输入交给 NodeManager.enroll，并返回其结果。 */
internal suspend fun submitCandidate(
    nm: NodeManager,
    cand: Candidate,
    code: X_2<*>,
): Any? {
    // The cast is unchecked and cannot fail here. A wrong element type surfaces only when the
    // value is used.
    @Suppress("UNCHECKED_CAST")
    val c = code as X_2<String>
    return nm.enroll(cand, c.value)
}
