// Stand-in for the alignment type of joco showcase (com.joco.showcaseview), not on the registry: where a target's explanation goes.
package com.joco.showcaseview

sealed class ShowcaseAlignment {
    /** Below the target when there is more room below it than above, else above it. */
    object Default : ShowcaseAlignment()
}
