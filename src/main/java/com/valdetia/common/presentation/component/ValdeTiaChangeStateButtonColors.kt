/*
 * Holds the icon, container and border colours that a change-state button's thumb and body are
 * drawn with.
 */
package com.valdetia.common.presentation.component

import androidx.compose.ui.graphics.Color

data class ValdeTiaChangeStateButtonColors(
    val thumbIconColor: Color,
    val thumbContainerColor: Color,
    val containerColor: Color,
    val borderColor: Color
)
