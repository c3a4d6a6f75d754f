package com.valdetia.common.presentation.component.button

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Presses scale the button down to this factor; releasing spring-animates back to 1f.
private const val PRESSED_SCALE = 0.95f

/**
 * A [Modifier.Node] that applies a scale-down animation when the component
 * wrapping [interactionSource] is pressed, and springs back to normal on release.
 *
 * Animation state is managed with [Animatable]; DrawModifierNode handles drawing.
 */
internal class ScaleIndicationNode(
    private val interactionSource: InteractionSource
) : Modifier.Node(), DrawModifierNode {
    private val scale = Animatable(1f)
    private var pressOffset: Offset = Offset.Zero

    /** Starts the scale-down animation when the button is pressed, remembering the press [offset]. */
    private suspend fun animatePressAt(offset: Offset) {
        pressOffset = offset
        scale.animateTo(PRESSED_SCALE, spring())
    }

    /** Spring-animates the scale back to 1f when the button is released. */
    private suspend fun animateReleaseAt() {
        scale.animateTo(1f, spring())
    }

    override fun ContentDrawScope.draw() {
        // Reading the Animatable value here makes each animation frame redraw this node.
        val transformScale = scale.value
        // Scale from the widget center.
        val pivot = center
        val prevSize = drawContext.size

        with(drawContext) {
            // Restored in finally so the scale never leaks into later drawing.
            canvas.save()
            try {
                // At 0.95, a 200px-wide button draws 190px wide, losing 5px each side.
                transform.scale(transformScale, transformScale, pivot)
                this@draw.drawContent()
            } finally {
                canvas.restore()
                size = prevSize
            }
        }
    }

    override fun onAttach() {
        // Runs in the node's coroutineScope, which is cancelled when the node detaches.
        coroutineScope.launch {
            // collectLatest cancels an unfinished animation when the next interaction arrives, so
            // a quick release reverses mid-shrink from the current scale. Hover and focus
            // interactions are ignored.
            interactionSource.interactions.collectLatest { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> animatePressAt(interaction.pressPosition)
                    is PressInteraction.Release,
                    is PressInteraction.Cancel -> animateReleaseAt()
                }
            }
        }
    }
}
