package ui.scroll

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import ui.gesture.isDeepPress

/**
 * Watches one gesture for a stylus or eraser pointer that moves past the
 * handwriting slop before the long-press timeout. When it does, the node is
 * focused, notified, and the rest of that pointer's events are consumed.
 */
suspend fun ScrollIntoViewSuspend(
    node: StylusFocusNode,
    scope: AwaitPointerEventScope
) {
    // Initial pass lets this handler see the down before children; a down already consumed
    // elsewhere is not waited on.
    val down = scope.awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
    if (down.type != PointerType.Stylus && down.type != PointerType.Eraser) {
        return
    }
    val position = down.position
    val inBounds = position.x >= 0f && position.x < scope.size.width &&
        position.y >= 0f && position.y < scope.size.height
    // Outside the bounds of an unfocused node, other handlers see the events first
    val pass = if (!node.isFocused && !inBounds) PointerEventPass.Main else PointerEventPass.Initial

    var event = scope.awaitPointerEvent(pass)
    while (true) {
        val change = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
        // A lifted or consumed pointer, a long press, or a deep press ends watching without
        // consuming anything, leaving the gesture to other handlers.
        if (change == null ||
            change.uptimeMillis - down.uptimeMillis >= scope.viewConfiguration.longPressTimeoutMillis ||
            isDeepPress(event)
        ) {
            return
        }
        // Only movement strictly beyond the slop counts.
        if ((change.position - down.position).getDistance() > scope.viewConfiguration.handwritingSlop) {
            if (!node.isFocused) {
                node.requestFocus()
            }
            node.onSlopExceeded()
            // Consuming this move keeps other handlers from treating it as a drag or scroll.
            change.consume()
            break
        }
        event = scope.awaitPointerEvent(pass)
    }

    // Swallow the remaining events of this pointer until it is lifted
    while (true) {
        // Returns once the pointer lifts or another handler consumes its change.
        val next = scope.awaitPointerEvent(PointerEventPass.Initial).changes
            .firstOrNull { !it.isConsumed && it.id == down.id && it.pressed } ?: return
        next.consume()
    }
}
