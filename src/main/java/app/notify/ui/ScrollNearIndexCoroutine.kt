/*
 * Scrolls a lazy list near a target item and ignores negative indices.
 */
package app.notify.ui

import androidx.compose.foundation.lazy.LazyListState

// Coroutine: 列表未在滚动时，滚动到目标位置前两项（不小于 0）

suspend fun scrollNearIndex(index: Int, listState: LazyListState) {
    if (index >= 0 && !listState.isScrollInProgress) {
        // Index 1 scrolls to item 0, and index 5 scrolls to item 3.
        listState.scrollToItem((index - 2).coerceAtLeast(0))
    }
}
