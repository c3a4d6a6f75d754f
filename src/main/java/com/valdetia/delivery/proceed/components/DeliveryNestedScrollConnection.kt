/*
 * Passes nested scroll and fling deltas to the anchored draggable before the inner vertical scroll
 * gets them, so the card moves first. Deltas are negated going in and coming out, so the draggable
 * moves against the sign of the gesture's y.
 */
package com.valdetia.delivery.proceed.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class DeliveryNestedScrollConnection(
    val draggable: AnchoredDraggableState<*>,
    val verticalScroll: ScrollState
) : NestedScrollConnection {
    override suspend fun onPreFling(available: Velocity): Velocity {
        val consumedY = if (verticalScroll.canScrollBackward) {
            0f
        } else {
            -draggable.settle(-available.y)
        }

        return Velocity(0f, consumedY)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // A downward delta (y > 0) goes to the content while it can still scroll back, so the list
        // returns to its top before the draggable moves.
        val consumedY = if (available.y > 0 && verticalScroll.canScrollBackward) {
            0f
        } else {
            -draggable.dispatchRawDelta(-available.y)
        }

        return Offset(0f, consumedY)
    }
}
