package dimens

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static locals that AppTheme provides from the integer resources. Without a provider, readers
 * get the data classes' defaults.
 */
val LocalSpacing = staticCompositionLocalOf { ComponentSizes() }

val LocalThemeColors = staticCompositionLocalOf { ElevationLevels() }

val LocalDimensions = staticCompositionLocalOf { Spacing() }
