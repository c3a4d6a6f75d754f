/*
 * Defines the shimmer settings that AppTheme supplies through LocalShimmerTheme.
 */
package app.theme

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.ShimmerTheme

/**
 * Each cycle waits 1500 ms, then sweeps linearly for 800 ms and restarts. DstIn masks the content
 * with the shader, and the stops at 0, 0.5 and 1 put the 0.4-alpha color at the center of a 400 dp
 * band tilted 35 degrees.
 */
internal val shimmerParams = ShimmerTheme(
    animationSpec = infiniteRepeatable(
        animation = tween(800, 1500, LinearEasing),
        repeatMode = RepeatMode.Restart
    ),
    blendMode = BlendMode.DstIn,
    rotation = 35f,
    shaderColors = listOf(
        Color.Unspecified.copy(alpha = .2f),
        Color.Unspecified.copy(alpha = .4f),
        Color.Unspecified.copy(alpha = .2f)
    ),
    shaderColorStops = listOf(0f, .5f, 1f),
    shimmerWidth = 400.dp
)
