/*
 * Holds the colors and stroke width a drawing pad paints with.
 */
package com.valdetia.delivery.proof.presentation.drawingpad

import androidx.compose.ui.graphics.Color

data class DrawProperties(
    val drawColor: Color,
    val backgroundColor: Color,
    val drawWidth: Float,
)
