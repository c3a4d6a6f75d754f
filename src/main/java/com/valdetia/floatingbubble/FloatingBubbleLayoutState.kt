package com.valdetia.floatingbubble

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/** Manages the state of a floating bubble's layout. */
interface FloatingBubbleLayoutState {

    /**
     * The padding around this layout container, in pixels, that prevents it from going outside the
     * safe areas on the screen.
     */
    val windowInsets: WindowInsets

    /** Run when a drag of the bubble starts: the bubble stays anchored where the finger took it. */
    val anchor: () -> Unit

    /** Run when a drag of the bubble ends: the bubble is kept within the bounds of its layout. */
    val bounds: () -> Unit

    /** The animatable offset of the bubble. */
    val offset: Animatable<Offset, AnimationVector2D>

    /** The size of the bubble bounds, or [IntSize.Zero] if the size has not been set. */
    val size: IntSize

    /**
     * Create a [Modifier] to use to attach the bubble to this container.
     *
     * @param modifier the modifier to extend
     * @param enableDrag Whether the user can drag the bubble.
     * @param onSizeChanged a callback when the size of the bubble changes
     */
    fun createModifier(modifier: Modifier, enableDrag: Boolean, onSizeChanged: (IntSize) -> Unit): Modifier
}
