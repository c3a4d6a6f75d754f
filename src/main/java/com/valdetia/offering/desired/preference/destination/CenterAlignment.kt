package com.valdetia.offering.desired.preference.destination

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

// Centers horizontally and puts the content's bottom edge on the vertical center.
internal object CenterAlignment : Alignment {
    override fun align(
        size: IntSize,
        space: IntSize,
        layoutDirection: LayoutDirection,
    ): IntOffset {
        val x = (space.width - size.width) / 2
        // E.g. space 400x800, size 40x60: x = 180, y = 340, so the bottom edge lands at 400.
        val y = (space.height / 2) - size.height
        return IntOffset(x, y)
    }
}
