/*
 * Wraps composable content in the app theme: it picks the dark or light palette, publishes it and
 * the other theme values through composition locals, then hands the same palette to MaterialTheme.
 * The three locals declared here fall back to the light palette, a false dark flag and the shared
 * text styles when read outside AppTheme. The resource-based size objects are rebuilt from the
 * current resources each time AppTheme composes. Layout direction is forced to right-to-left for
 * everything inside.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.LocalTonalElevationEnabled
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.LayoutDirection
import com.valentinilk.shimmer.LocalShimmerTheme
import dimens.ComponentSizes
import dimens.ElevationLevels
import dimens.LocalDimensions
import dimens.LocalSpacing
import dimens.LocalThemeColors
import dimens.Spacing

internal fun defaultPalette(): ColorPalette {
    return lightPalette
}

internal fun defaultIsDarkTheme(): Boolean {
    return false
}

internal fun defaultDimens(): AppTextStyles {
    return AppTypography.textStyles
}

/**
 * Static locals recompose the whole subtree when their provided value changes, which fits values
 * that change only with the theme.
 */
val LocalColorPalette = staticCompositionLocalOf { defaultPalette() }

val LocalDimens = staticCompositionLocalOf { defaultDimens() }

val LocalIsDarkTheme = staticCompositionLocalOf { defaultIsDarkTheme() }

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val localColorPalette = if (darkTheme) darkPalette else lightPalette
    val resources = LocalResources.current

    // Rtl applies regardless of device locale, and turning tonal elevation off keeps surfaces at
    // their palette colors instead of elevation-tinted ones.
    CompositionLocalProvider(
        LocalColorPalette provides localColorPalette,
        LocalDimens provides AppTypography.textStyles,
        LocalLayoutDirection provides LayoutDirection.Rtl,
        LocalTonalElevationEnabled provides false,
        LocalSpacing provides ComponentSizes(resources),
        LocalThemeColors provides ElevationLevels(resources),
        LocalDimensions provides Spacing(resources),
        LocalShimmerTheme provides shimmerParams,
        LocalIsDarkTheme provides darkTheme
    ) {
        // Because this runs inside the provider, content sees the locals above as well as
        // MaterialTheme's scheme.
        ThemeContent(localColorPalette, content)
    }
}

@Composable
private fun ThemeContent(
    localColorPalette: ColorPalette,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = localColorPalette.toColorScheme(),
        shapes = themeShapes,
        typography = AppTypography.typography,
        content = content
    )
}
