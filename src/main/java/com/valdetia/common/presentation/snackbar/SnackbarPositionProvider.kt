/*
 * Places a popup at the window's left edge, at a set fraction of the vertical space left after the
 * popup's own height, and ignores the anchor and layout direction.
 */
package com.valdetia.common.presentation.snackbar

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

internal class SnackbarPositionProvider(
    private val heightFraction: Float,
) : PopupPositionProvider {
    init {
        require(heightFraction in 0f..1f) {
            "heightFraction should be in the range 0.0 to 1.0"
        }
    }

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Example: a 2000px window and a 200px popup at fraction 0.5 give y = 1800 * 0.5 = 900,
        // while 0 pins the popup to the top and 1 to the bottom.
        return IntOffset(
            x = 0,
            y = ((windowSize.height - popupContentSize.height) * heightFraction).toInt(),
        )
    }
}
