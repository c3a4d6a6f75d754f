/*
 * Converts between View dimensions, android.util.Size and Compose Offset.
 */
package com.valdetia.floatingbubble

import android.util.Size
import android.view.View
import androidx.compose.ui.geometry.Offset

fun View.viewSize(): Size {
    return Size(width, height)
}

// Half sizes use integer division.
fun centerOffset(offset: Offset, size: Size): Offset {
    // For example, a 101x50 size adds 50 and 25, because the halves are truncated before the Float
    // addition.
    return Offset(offset.x + size.width / 2, offset.y + size.height / 2)
}

fun Size.toOffset() = Offset(width.toFloat(), height.toFloat())
