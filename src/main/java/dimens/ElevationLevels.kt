/*
 * Defines six elevation steps in dp, from 0 at level0 to 12 at level5 by default, with a second
 * constructor that reads each step from integer resources.
 */
package dimens

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import designsystem.R

data class ElevationLevels(
    val level0: Dp = 0.dp,
    val level1: Dp = 1.dp,
    val level2: Dp = 3.dp,
    val level3: Dp = 6.dp,
    val level4: Dp = 8.dp,
    val level5: Dp = 12.dp
) {

    /**
     * All six levels come from resources, so no default is used on this path, and a missing
     * integer id throws Resources.NotFoundException.
     */
    constructor(resources: Resources) : this(
        level0 = resources.getInteger(R.integer.elevation_level0).dp,
        level1 = resources.getInteger(R.integer.elevation_level1).dp,
        level2 = resources.getInteger(R.integer.elevation_level2).dp,
        level3 = resources.getInteger(R.integer.elevation_level3).dp,
        level4 = resources.getInteger(R.integer.elevation_level4).dp,
        level5 = resources.getInteger(R.integer.elevation_level5).dp,
    )
}
