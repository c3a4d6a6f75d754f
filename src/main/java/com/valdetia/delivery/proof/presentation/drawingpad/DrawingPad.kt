/*
 * Shows a canvas that feeds pointer drags into a DrawingPadState and repaints from that state as
 * its snapshot lists change.
 */
package com.valdetia.delivery.proof.presentation.drawingpad

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DrawingPad(
    drawingPadState: DrawingPadState,
    modifier: Modifier = Modifier,
) {

    Canvas(
        modifier = modifier
            .drawable(
                drawingPadState::onDrawStart,
                drawingPadState::onDraw,
                drawingPadState::onDrawEnd
            )
    ) {
        // The raw canvas lets the state paint with its own Paint objects at the current size.
        drawingPadState.draw(drawContext.canvas, size)
    }

}
