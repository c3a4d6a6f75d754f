// Stand-in for com.joco.showcaseview.highlight.ShowcaseHighlight (joco showcase, not on the registry): the shape cut out of the dimmed screen around a target.
package com.joco.showcaseview.highlight

import androidx.compose.ui.unit.Dp

sealed class ShowcaseHighlight {
    /** The target's bounds with corners rounded by [cornerRadius]. */
    class Rectangular(val cornerRadius: Dp) : ShowcaseHighlight()
}
