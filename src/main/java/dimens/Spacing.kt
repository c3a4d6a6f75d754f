/*
 * Defines seven spacing steps in dp, from xxxSmall at 4 to xxLarge at 24 by default, or loads all
 * of them from integer resources.
 */
package dimens

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import designsystem.R

/**
 * There is no xLarge step; the default values jump from large at 16 straight to xxLarge at 24.
 */
data class Spacing(
    val xxxSmall: Dp = 4.dp,
    val xxSmall: Dp = 6.dp,
    val xSmall: Dp = 8.dp,
    val small: Dp = 10.dp,
    val medium: Dp = 12.dp,
    val large: Dp = 16.dp,
    val xxLarge: Dp = 24.dp
) {

    /**
     * Each integer resource becomes that many dp, so a value of 10 gives small 10.dp, and a
     * missing id throws Resources.NotFoundException.
     */
    constructor(resources: Resources) : this(
        xxxSmall = resources.getInteger(R.integer.spacing_xxx_small).dp,
        xxSmall = resources.getInteger(R.integer.spacing_xx_small).dp,
        xSmall = resources.getInteger(R.integer.spacing_x_small).dp,
        small = resources.getInteger(R.integer.spacing_small).dp,
        medium = resources.getInteger(R.integer.spacing_medium).dp,
        large = resources.getInteger(R.integer.spacing_large).dp,
        xxLarge = resources.getInteger(R.integer.spacing_xx_large).dp
    )
}
