package layout.stack

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Stable

/**
 * State Holder class for [StackLayout] animation managing
 *
 * @param collapse whether the stack starts collapsed
 */
@Stable
class ExpansionState(
    collapse: Boolean = true,
) {
    /**
     * Expansion progress, 0 when collapsed and 1 when expanded
     */
    private val expansion = Animatable(
        initialValue = if (collapse) {
            0f
        } else {
            1f
        },
    )

    /**
     * Expand expansion progress
     */
    suspend fun expand(animationSpec: AnimationSpec<Float> = spring(stiffness = 50f)) {
        // Starting a new animation on the same Animatable cancels any running one.
        expansion.animateTo(targetValue = 1f, animationSpec = animationSpec)
    }

    /**
     * Collapse expansion progress
     */
    suspend fun collapse(animationSpec: AnimationSpec<Float> = spring(stiffness = 200f)) {
        expansion.animateTo(targetValue = 0f, animationSpec = animationSpec)
    }

    /**
     * Toggle expansion progress
     */
    suspend fun toggle(animationSpec: AnimationSpec<Float> = spring(stiffness = 50f)) {
        // Only an exact 0 counts as collapsed, so toggling mid-animation always collapses.
        if (expansion.value == 0f) {
            /**
             * Expand if fully collapsed
             */
            expansion.animateTo(targetValue = 1f, animationSpec = animationSpec)
        } else {
            // This passes the caller's spec, so by default it collapses with the softer expand
            // spring.
            collapse(animationSpec = animationSpec)
        }
    }

    internal fun getProgress(): Float {
        return expansion.value
    }
}
