// Stand-in for introshowcaseview (com.canopas.lib.showcase.IntroShowcaseScope), not served by the registry: collects the numbered targets of a walkthrough.
package com.canopas.lib.showcase

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import com.canopas.lib.showcase.component.ShowcaseStyle

class IntroShowcaseScope internal constructor() {
    internal class Target(
        val bounds: Rect,
        val style: ShowcaseStyle,
        val content: @Composable BoxScope.() -> Unit,
    )

    internal val targets = mutableStateMapOf<Int, Target>()

    /** Marks this element as step [index] of the walkthrough, explained by [content]. */
    fun Modifier.introShowCaseTarget(
        index: Int,
        style: ShowcaseStyle = ShowcaseStyle.Default,
        content: @Composable BoxScope.() -> Unit,
    ): Modifier = onGloballyPositioned { coordinates ->
        targets[index] = Target(coordinates.boundsInRoot(), style, content)
    }
}
