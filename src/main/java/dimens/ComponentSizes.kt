/*
 * Defines eighteen component size steps in dp, which the defaults set from 12 at level1 to 320 at
 * level18. The primary constructor gives fixed defaults for code that has no Resources. The
 * secondary constructor reads every level from an integer resource and turns it into dp. Because
 * Android chooses resource values by configuration qualifiers, the sizes can differ between device
 * configurations.
 */
package dimens

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import designsystem.R

/**
 * Nothing in the class checks that sizes grow with the level number; only the default values
 * ascend.
 */
data class ComponentSizes(
    val level1: Dp = 12.dp,
    val level2: Dp = 14.dp,
    val level3: Dp = 16.dp,
    val level4: Dp = 20.dp,
    val level5: Dp = 24.dp,
    val level6: Dp = 28.dp,
    val level7: Dp = 32.dp,
    val level8: Dp = 40.dp,
    val level9: Dp = 48.dp,
    val level10: Dp = 60.dp,
    val level11: Dp = 75.dp,
    val level12: Dp = 90.dp,
    val level13: Dp = 120.dp,
    val level14: Dp = 160.dp,
    val level15: Dp = 220.dp,
    val level16: Dp = 240.dp,
    val level17: Dp = 300.dp,
    val level18: Dp = 320.dp
) {

    /**
     * Every parameter is passed here, so none of the defaults apply. An integer of 48 becomes
     * 48.dp, the same as level9's default. getInteger throws Resources.NotFoundException when an
     * id has no value.
     */
    constructor(resources: Resources) : this(
        level1 = resources.getInteger(R.integer.component_size_level_1).dp,
        level2 = resources.getInteger(R.integer.component_size_level_2).dp,
        level3 = resources.getInteger(R.integer.component_size_level_3).dp,
        level4 = resources.getInteger(R.integer.component_size_level_4).dp,
        level5 = resources.getInteger(R.integer.component_size_level_5).dp,
        level6 = resources.getInteger(R.integer.component_size_level_6).dp,
        level7 = resources.getInteger(R.integer.component_size_level_7).dp,
        level8 = resources.getInteger(R.integer.component_size_level_8).dp,
        level9 = resources.getInteger(R.integer.component_size_level_9).dp,
        level10 = resources.getInteger(R.integer.component_size_level_10).dp,
        level11 = resources.getInteger(R.integer.component_size_level_11).dp,
        level12 = resources.getInteger(R.integer.component_size_level_12).dp,
        level13 = resources.getInteger(R.integer.component_size_level_13).dp,
        level14 = resources.getInteger(R.integer.component_size_level_14).dp,
        level15 = resources.getInteger(R.integer.component_size_level_15).dp,
        level16 = resources.getInteger(R.integer.component_size_level_16).dp,
        level17 = resources.getInteger(R.integer.component_size_level_17).dp,
        level18 = resources.getInteger(R.integer.component_size_level_18).dp
    )
}
