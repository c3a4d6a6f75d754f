/*
 * Forwards a FloatingBubbleLayoutState's offset, size and insets to the other floatingDraggable
 * overload, defaulting drag callbacks to state.anchor and state.bounds.
 */
package com.valdetia.floatingbubble

import androidx.compose.ui.Modifier

fun Modifier.floatingDraggable(
    state: FloatingBubbleLayoutState,
    onDragStart: () -> Unit = state.anchor,
    onDragEnd: () -> Unit = state.bounds
): Modifier = floatingDraggable(
    offset = state.offset,
    screenSize = state.size,
    insets = state.windowInsets,
    onDragStart = onDragStart,
    onDragEnd = onDragEnd
)
