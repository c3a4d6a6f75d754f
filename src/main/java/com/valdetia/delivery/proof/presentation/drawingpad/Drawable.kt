/*
 * Turns pointer input into drawing callbacks: each gesture reports its first touch position, then
 * every move of that same pointer, then an end once it lifts.
 */
package com.valdetia.delivery.proof.presentation.drawingpad

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.drawable(
    onDrawStart: (Offset) -> Unit,
    onDraw: (Offset) -> Unit,
    onDrawEnd: () -> Unit
) = this.pointerInput(Unit) {
    awaitPointerEventScope {
        // Loops so that after one drag finishes, the next touch starts a new stroke.
        while (true) {
            awaitDrag(onDrawStart, onDraw, onDrawEnd)
        }
    }
}

private suspend fun AwaitPointerEventScope.awaitDrag(
    onDrawStart: (Offset) -> Unit,
    onDraw: (Offset) -> Unit,
    onDrawEnd: () -> Unit
) {
    val down = awaitFirstDown()
    onDrawStart(down.position)
    // Consuming the down marks it handled for other pointer handlers in the chain.
    down.consume()

    // Follows only the pointer that went down and returns when it lifts or is cancelled, so
    // onDrawEnd runs in both cases.
    drag(pointerId = down.id) { pointerInputChange ->
        onDraw(pointerInputChange.position)
        pointerInputChange.consume()
    }
    onDrawEnd()
}
