// Stand-in for com.joco.showcase.sequence.SequenceShowcase (joco showcase, not on the registry): dims the screen around the current target and shows its explanation; the target itself stays usable.
package com.joco.showcase.sequence

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.joco.showcaseview.ShowcaseAlignment
import com.joco.showcaseview.highlight.ShowcaseHighlight
import kotlin.math.roundToInt

private val DimColor = Color.Black.copy(alpha = 0.7f)

/**
 * Shows [content]; while [state] points at the index of a target marked with sequenceShowcaseTarget,
 * everything but that target is dimmed and taps outside it are swallowed, and the target's
 * explanation is shown beside it. The sequence moves on only through [SequenceShowcaseState.next].
 */
@Composable
fun SequenceShowcase(
    state: SequenceShowcaseState,
    content: @Composable SequenceShowcaseScope.() -> Unit,
) {
    val scope = remember { SequenceShowcaseScope() }
    var origin by remember { mutableStateOf(Offset.Zero) }
    var size by remember { mutableStateOf(IntSize.Zero) }
    Box(
        Modifier.onGloballyPositioned {
            origin = it.boundsInRoot().topLeft
            size = it.size
        },
    ) {
        scope.content()
        val target = state.currentIndex?.let { scope.targets[it] }
        if (target != null && size != IntSize.Zero) {
            val density = LocalDensity.current
            val bounds = target.bounds.translate(-origin.x, -origin.y)
            val radius = when (val highlight = target.highlight) {
                is ShowcaseHighlight.Rectangular -> with(density) { highlight.cornerRadius.toPx() }
            }
            Canvas(Modifier.matchParentSize()) {
                val path = Path().apply {
                    fillType = PathFillType.EvenOdd
                    addRect(Rect(Offset.Zero, this@Canvas.size))
                    addRoundRect(RoundRect(bounds, CornerRadius(radius, radius)))
                }
                drawPath(path, DimColor)
            }
            // Four blocks around the target swallow taps, so only the target stays usable.
            val noTaps = remember { MutableInteractionSource() }
            val full = Rect(0f, 0f, size.width.toFloat(), size.height.toFloat())
            listOf(
                Rect(full.left, full.top, full.right, bounds.top),
                Rect(full.left, bounds.bottom, full.right, full.bottom),
                Rect(full.left, bounds.top, bounds.left, bounds.bottom),
                Rect(bounds.right, bounds.top, full.right, bounds.bottom),
            ).filter { it.width > 0f && it.height > 0f }.forEach { block ->
                with(density) {
                    Box(
                        Modifier
                            .offset { IntOffset(block.left.roundToInt(), block.top.roundToInt()) }
                            .size(block.width.toDp(), block.height.toDp())
                            .clickable(noTaps, null) { },
                    )
                }
            }
            val below = when (target.alignment) {
                ShowcaseAlignment.Default -> full.bottom - bounds.bottom >= bounds.top - full.top
            }
            val area = if (below) {
                Rect(full.left, bounds.bottom, full.right, full.bottom)
            } else {
                Rect(full.left, full.top, full.right, bounds.top)
            }
            with(density) {
                Box(
                    Modifier
                        .offset { IntOffset(area.left.roundToInt(), area.top.roundToInt()) }
                        .size(area.width.toDp(), area.height.toDp()),
                ) {
                    target.content()
                }
            }
        }
    }
}
