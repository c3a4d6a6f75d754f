// Stand-in for com.joco.showcase.sequence.SequenceShowcaseScope (joco showcase, not on the registry): collects the numbered targets of a sequence.
package com.joco.showcase.sequence

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import com.joco.showcaseview.ShowcaseAlignment
import com.joco.showcaseview.highlight.ShowcaseHighlight

class SequenceShowcaseScope internal constructor() {
    internal class Target(
        val bounds: Rect,
        val highlight: ShowcaseHighlight,
        val alignment: ShowcaseAlignment,
        val content: @Composable () -> Unit,
    )

    internal val targets = mutableStateMapOf<Int, Target>()

    /** Marks this element as target [index] of the sequence, explained by [content]. */
    fun Modifier.sequenceShowcaseTarget(
        index: Int,
        highlight: ShowcaseHighlight,
        alignment: ShowcaseAlignment,
        content: @Composable () -> Unit,
    ): Modifier = onGloballyPositioned { coordinates ->
        targets[index] = Target(coordinates.boundsInRoot(), highlight, alignment, content)
    }
}
