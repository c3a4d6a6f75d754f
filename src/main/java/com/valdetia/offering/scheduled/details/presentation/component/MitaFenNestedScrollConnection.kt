package com.valdetia.offering.scheduled.details.presentation.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

@OptIn(ExperimentalFoundationApi::class)
internal class MitaFenNestedScrollConnection(
    val draggable: AnchoredDraggableState<*>,
    val verticalScroll: ScrollState,
) : NestedScrollConnection {

    // Downward scrolls go to the content while it can still scroll back; everything else drags the card.
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // Positive y is a downward drag, which the content keeps while not at its top. Otherwise
        // the delta is negated for the draggable and its consumed part negated back.
        val dragScroll = if (available.y > 0f && verticalScroll.canScrollBackward) {
            0f
        } else {
            -draggable.dispatchRawDelta(-available.y)
        }
        return Offset(x = 0f, y = dragScroll)
    }

    // Only settles the card when the content is scrolled to its top.
    override suspend fun onPreFling(available: Velocity): Velocity {
        val isOnTop = !verticalScroll.canScrollBackward
        // Zero is returned when the content is not at its top, so the content flings; otherwise
        // settle's result is negated into scroll direction.
        val flingScroll = if (isOnTop) {
            -draggable.settle(-available.y)
        } else {
            0f
        }
        return Velocity(x = 0f, y = flingScroll)
    }
}
