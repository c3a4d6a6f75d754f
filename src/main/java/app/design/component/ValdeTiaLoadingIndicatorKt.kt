/*
 * Draws a three-dot loading animation on a Canvas: a center dot shrinks while the two outer dots
 * grow, then both reverse, repeating forever. The public composable only forwards its arguments to
 * the private one, which owns one infinite transition and two animated scale values that the
 * Canvas reads on each frame.
 */
package app.design.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme

/**
 * Passes every argument unchanged; duration is the length in milliseconds of one half of a pulse,
 * since each animation reverses after it.
 */
@Composable
public fun ValdeTiaLoadingIndicator(
  modifier: Modifier = Modifier,
  color: Color = ValdeTiaTheme.colorScheme.primary,
  duration: Int = 500,
  dotSize: Dp = 6.dp,
  dotSpacing: Dp = 20.dp
) {
  ThreeDotPulseLoading(
    modifier = modifier,
    duration = duration,
    color = color,
    dotSize = dotSize,
    dotSpacing = dotSpacing
  )
}

@Composable
private fun ThreeDotPulseLoading(
  dotSize: Dp,
  dotSpacing: Dp,
  modifier: Modifier = Modifier,
  color: Color = LocalContentColor.current,
  duration: Int = 500
) {
  // Both floats below come from this one transition with the same duration and reverse mode, so
  // they stay in step: the outer dots reach 1.5 when the center reaches 0.25.
  val infiniteTransition = rememberInfiniteTransition(label = "pulse")

  val scale1 = infiniteTransition.animateFloat(
    initialValue = 1f,
    targetValue = 1.5f,
    animationSpec = infiniteRepeatable(
      animation = tween(durationMillis = duration, easing = LinearEasing),
      repeatMode = RepeatMode.Reverse
    ),
    label = "dot1Scale"
  )

  val scale2 = infiniteTransition.animateFloat(
    initialValue = 1f,
    targetValue = 0.25f,
    animationSpec = infiniteRepeatable(
      animation = tween(durationMillis = duration, easing = LinearEasing),
      repeatMode = RepeatMode.Reverse
    ),
    label = "centerScale"
  )

  // The center dot ignores dotSize and always starts from this 8.dp radius.
  val defaultDotSize = 8.dp
  val totalDefaultWidth = 58.dp

  // Equal min and max width keep the width at 58.dp unless incoming constraints force otherwise.
  Canvas(
    modifier = modifier
      .sizeIn(
        minWidth = totalDefaultWidth,
        minHeight = 16.dp,
        maxWidth = totalDefaultWidth
      ),
    contentDescription = "Loading"
  ) {
    // Scale relative to a 58-unit wide, 16.dp high design
    val scale = size.width / 58f * 16f / 16.dp.toPx()

    // At scale 1 the center radius runs from 8.dp down to 2.dp.
    drawCircle(
      color = color,
      radius = defaultDotSize.toPx() * scale * scale2.value,
      center = Offset(center.x, center.y)
    )

    // At scale 1 with defaults, each outer radius runs 6.dp to 9.dp, centered 20.dp from the
    // middle.
    drawCircle(
      color = color,
      radius = dotSize.toPx() * scale * scale1.value,
      center = Offset(center.x - (dotSpacing.toPx() * scale), center.y)
    )

    drawCircle(
      color = color,
      radius = dotSize.toPx() * scale * scale1.value,
      center = Offset(center.x + (dotSpacing.toPx() * scale), center.y)
    )
  }
}
