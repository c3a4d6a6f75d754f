package com.valdetia.floatingbubble;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.Modifier;

import function.NoArgAction;

/** Manages the state of a floating bubble's layout. */
public interface FloatingBubbleLayoutState {

  /**
   * The padding around this layout container, in pixels, that prevents it from going outside the
   * safe areas on the screen.
   */
  WindowInsets getWindowInsets2();

  /** The current anchor of the floating bubble layout. */
  NoArgAction getAnchor();

  /** The bounds of the layout that contains this floating bubble. */
  NoArgAction getBounds();

  /** The animatable offset of the bubble. */
  Animatable getOffset();

  /** The size of the bubble bounds, or [IntSize.Zero] if the size has not been set. */
  long getSize();

  /**
   * Create a [Modifier] to use to attach the bubble to this container.
   *
   * @param modifier the modifier to extend
   * @param enableDrag Whether the user can drag the bubble.
   * @param onSizeChanged a callback when the size of the bubble changes
   */
  Modifier createModifier(Modifier modifier, NoArgAction enableDrag, NoArgAction onSizeChanged);
}
