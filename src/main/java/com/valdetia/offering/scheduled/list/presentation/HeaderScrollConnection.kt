/*
 * Changes a shared header height by the vertical scroll delta before the scrolling child sees it,
 * keeping it between 52 and 68, and returns the part it used so the child scrolls only the rest.
 */
package com.valdetia.offering.scheduled.list.presentation

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Handles scroll connection for scheduled offers header (offer/date bar).
 * Allows partial header collapse (68dp -> 52dp).
 */
internal class HeaderScrollConnection(
    private val headerHeight: MutableFloatState,
    private val isHeaderCollapsed: MutableState<Boolean>,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // toInt truncates toward zero, so any drag smaller than one pixel in either direction
        // changes nothing.
        val delta = available.y.toInt()

        val previousHeight = headerHeight.floatValue
        // For example, a height of 60 with a delta of -12 clamps to 52, so consumed is -8 and the
        // child receives the remaining -4.
        val newHeight = (previousHeight + delta).coerceIn(52f, 68f)
        val consumed = newHeight - previousHeight

        headerHeight.floatValue = newHeight
        // True only when the header is fully at 68, and false at every smaller height.
        isHeaderCollapsed.value = newHeight >= 68f

        return Offset(0f, consumed)
    }
}
