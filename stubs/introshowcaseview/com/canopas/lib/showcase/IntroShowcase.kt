// Stand-in for introshowcaseview (com.canopas.lib.showcase.IntroShowcase), not served by the registry: dims the screen and shows each target's text in turn.
package com.canopas.lib.showcase

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Shows [content]; while [showIntroShowCase] is true, the targets marked with introShowCaseTarget are
 * explained one by one in index order. A tap moves to the next one (with [dismissOnClickOutside], a tap
 * away from the target ends the walkthrough); after the last, [onShowCaseCompleted] runs.
 */
@Composable
fun IntroShowcase(
    showIntroShowCase: Boolean,
    onShowCaseCompleted: () -> Unit,
    dismissOnClickOutside: Boolean = false,
    content: @Composable IntroShowcaseScope.() -> Unit,
) {
    val scope = remember { IntroShowcaseScope() }
    var step by remember { mutableIntStateOf(0) }
    var origin by remember { mutableStateOf(Offset.Zero) }
    Box(Modifier.onGloballyPositioned { origin = it.boundsInRoot().topLeft }) {
        scope.content()
        val indexes = scope.targets.keys.sorted()
        val current = indexes.getOrNull(step)?.let { scope.targets[it] }
        if (showIntroShowCase && current != null) {
            val density = LocalDensity.current
            fun next() {
                if (step + 1 < indexes.size) step++ else {
                    step = 0
                    onShowCaseCompleted()
                }
            }
            Box(
                Modifier
                    .matchParentSize()
                    .background(current.style.backgroundColor.copy(alpha = current.style.backgroundAlpha))
                    .clickable(remember { MutableInteractionSource() }, null) {
                        if (dismissOnClickOutside) {
                            step = 0
                            onShowCaseCompleted()
                        } else {
                            next()
                        }
                    },
            )
            val bounds = current.bounds.translate(-origin.x, -origin.y)
            with(density) {
                Box(
                    Modifier
                        .offset { IntOffset(bounds.left.roundToInt(), bounds.top.roundToInt()) }
                        .size(bounds.width.toDp(), bounds.height.toDp())
                        .background(current.style.targetCircleColor.copy(alpha = 0.3f))
                        .clickable(remember { MutableInteractionSource() }, null) { next() },
                )
                Box(Modifier.offset { IntOffset(bounds.left.roundToInt(), bounds.bottom.roundToInt()) }) {
                    current.content(this)
                }
            }
        }
    }
}
