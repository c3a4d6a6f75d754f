/*
 * Routes nested vertical scroll and fling into an AnchoredDraggableState, with the sign flipped so
 * that upward movement (negative y) pushes the state's offset upward. Upward deltas are taken
 * before the child scrolls. Whatever is left after the child scrolls goes to the draggable in
 * either direction. Flings are split the same way through settle.
 */
package com.valdetia.common.presentation.layout.lazypager

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class VerticalAnchoredDraggableConnection(val draggable: AnchoredDraggableState<*>) :
    NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Only upward motion is pre-consumed: available.y = -30 dispatches +30, and the negated
        // amount consumed is reported back. Downward motion reaches the child first.
        val toDrag = if (available.y < 0) {
            // normalizing the 2d offsets (both x and y) into 1d
            -draggable.dispatchRawDelta(-available.y)
        } else 0f
        return Offset(x = 0f, y = toDrag)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val toDrag = -draggable.dispatchRawDelta(-available.y)
        return Offset(x = 0f, y = toDrag)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val toFling = if (available.y < 0) {
            -draggable.settle(-available.y)
        } else 0f
        return Velocity(0f, toFling)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // The negated settle result is reported as consumed vertical velocity; the horizontal
        // velocity is never consumed.
        val toFling = -draggable.settle(-available.y)
        return Velocity(0f, toFling)
    }
}
