/*
 * Nested scroll connection that routes vertical scroll and fling from child content into an
 * AnchoredDraggableState, with the sign flipped. Upward movement is taken before the child
 * scrolls; whatever the child leaves over in either direction goes to the draggable afterwards.
 */
package com.valdetia.common.presentation.layout.scrollingpager

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class VerticalAnchoredDraggableConnection(val draggable: AnchoredDraggableState<*>) :
    NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {

        // Downward scroll is left to the child first so it can reach its own top before the
        // draggable moves back.
        return if (available.y < 0) {
            // For available.y = -30 this dispatches +30; if only 12 fits before the last anchor,
            // Offset(0, -12) is reported consumed.
            val consumedRawDelta = draggable.dispatchRawDelta(-available.y)
            Offset(0f, -consumedRawDelta)
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val consumedRawDelta = draggable.dispatchRawDelta(-available.y)
        return Offset(0f, -consumedRawDelta)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return if (available.y < 0) {
            val consumed = draggable.settle(-available.y)
            Velocity(0f, -consumed)
        } else {
            Velocity.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val consumedVelocity = draggable.settle(-available.y)
        return Velocity(0f, -consumedVelocity)
    }
}
