/*
 * Defines the light and dark ColorPalette values and converts a palette into a Material3
 * ColorScheme. Both palettes are built positionally with 57 colors each. This means a color's role
 * depends only on its place in the ColorPalette constructor's parameter order, which both lists
 * share. The conversion copies each palette field to the ColorScheme role of the same name. It
 * sets the fixed-color roles that have no palette field to Color.Unspecified, so anything reading
 * those roles gets no concrete color.
 */
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Arguments are positional. Inserting, removing or reordering a ColorPalette parameter shifts
 * every later color into the wrong role, so edit both palettes together and keep their 57 entries
 * aligned.
 */
internal val lightPalette = ColorPalette(
    Color(0xFF0048D9), Color(0xFFFFFFFF), Color(0xFFE0E9F9), Color(0xFF0048D9), Color(0xFFB6C4FF),
    Color(0xFF00897B), Color(0xFFFFFFFF), Color(0xFFE0F2F1), Color(0xFF00897B), Color(0xFF000000),
    Color(0xFFFFFFFF), Color(0xFF061C3F), Color(0xFFD6E2FF), Color(0xFFFFFFFF), Color(0xFF1B1B1B),
    Color(0xFFFFFFFF), Color(0xFF1B1B1B), Color(0xFFF0F0F0), Color(0xFF4B4B4B), Color(0xFFD9D9D9),
    Color(0xFF303030), Color(0xFFF0F0F0), Color(0xFFD82F28), Color(0xFFFFFFFF), Color(0xFFFFE3E0),
    Color(0xFF410002), Color(0xFFB0AEAE), Color(0xFFEAEAEA), Color(0xFFF0F0F0), Color(0x66000000),
    Color(0xCC000000), Color(0xFFFFFFFF), Color(0xFFF7F7F7), Color(0xFFE7E9EC), Color(0xFFF0F0F0),
    Color(0xFFE6E6E6), Color(0xFFD9D9D9), Color(0xFFEFEFEF), Color(0xFFFFFFFF), Color(0xFF308258),
    Color(0xFFFFFFFF), Color(0xFFE1F2E9), Color(0xFF1E3A2D), Color(0xFFF3B63D), Color(0xFF000000),
    Color(0xFFFFF6E8), Color(0xFF643E01), Color(0xFF2A74CB), Color(0xFFFFFFFF), Color(0xFFF0F7FF),
    Color(0xFF113054), Color(0xFF388557), Color(0xFFFFFFFF), Color(0xFFE7F0EB), Color(0xFF388557),
    Color(0xFF0048D9), Color(0xFFFFFFFF)
)
/**
 * AppTheme chooses this palette when darkTheme is true; entry n here fills the same role as entry
 * n in lightPalette.
 */
internal val darkPalette = ColorPalette(
    Color(0xFFB3CCFF), Color(0xFF001A47), Color(0xFF001A47), Color(0xFFB3CCFF), Color(0xFF000000),
    Color(0xFF4DB6AC), Color(0xFF000000), Color(0xFF00332E), Color(0xFFE0F2F1), Color(0xFFA9C1FF),
    Color(0xFF000000), Color(0xFF132A52), Color(0xFFD6E2FF), Color(0xFF000000), Color(0xFFE6E6E6),
    Color(0xFF000000), Color(0xFFE6E6E6), Color(0xFF2C2C2C), Color(0xFFCCCCCC), Color(0xFF3D3D3D),
    Color(0xFFE3E3E3), Color(0xFF1A1A1A), Color(0xFFFFB4AB), Color(0xFF690005), Color(0xFF590107),
    Color(0xFFFFDAD6), Color(0xFF777777), Color(0xFF3D3D3D), Color(0xFF222429), Color(0x66000000),
    Color(0xB3000000), Color(0xFFFFFFFF), Color(0xFF1E1E1E), Color(0xFF1A1A1A), Color(0xFF1B1B1B),
    Color(0xFF222222), Color(0xFF2B2B2B), Color(0xFF141414), Color(0xFF000000), Color(0xFF89D6AC),
    Color(0xFF1E3A2D), Color(0xFF1E3A2D), Color(0xFFF7FDFA), Color(0xFFFDD79A), Color(0xFF643E01),
    Color(0xFF4A3800), Color(0xFFFEFBF4), Color(0xFF7BAFED), Color(0xFF1A487E), Color(0xFF1A487E),
    Color(0xFFF0F7FF), Color(0xFF235437), Color(0xFFFFFFFF), Color(0xFF002118), Color(0xFFA8E0BF),
    Color(0xFF0048D9), Color(0xFFFFFFFF)
)


/**
 * Named arguments map each palette field one to one onto its ColorScheme role. Exposing a new role
 * therefore needs a new ColorPalette field plus a value in both palettes. The Unspecified roles
 * below stay unset for every palette, while primaryFixed and onPrimaryFixed come from the palette.
 */
internal fun ColorPalette.toColorScheme() = ColorScheme(
    primary = primary,
    onPrimary = onPrimary,
    primaryContainer = primaryContainer,
    onPrimaryContainer = onPrimaryContainer,
    inversePrimary = inversePrimary,
    secondary = secondary,
    onSecondary = onSecondary,
    secondaryContainer = secondaryContainer,
    onSecondaryContainer = onSecondaryContainer,
    tertiary = tertiary,
    onTertiary = onTertiary,
    tertiaryContainer = tertiaryContainer,
    onTertiaryContainer = onTertiaryContainer,
    background = background,
    onBackground = onBackground,
    surface = surface,
    onSurface = onSurface,
    surfaceVariant = surfaceVariant,
    onSurfaceVariant = onSurfaceVariant,
    surfaceTint = surfaceTint,
    inverseSurface = inverseSurface,
    inverseOnSurface = inverseOnSurface,
    error = error,
    onError = onError,
    errorContainer = errorContainer,
    onErrorContainer = onErrorContainer,
    outline = outline,
    outlineVariant = outlineVariant,
    scrim = scrim,
    surfaceBright = surfaceBright,
    surfaceContainer = surfaceContainer,
    surfaceContainerHigh = surfaceContainerHigh,
    surfaceContainerHighest = surfaceContainerHighest,
    surfaceContainerLow = surfaceContainerLow,
    surfaceContainerLowest = surfaceContainerLowest,
    surfaceDim = surfaceDim,
    primaryFixed = primaryFixed,
    primaryFixedDim = Color.Unspecified,
    onPrimaryFixed = onPrimaryFixed,
    onPrimaryFixedVariant = Color.Unspecified,
    secondaryFixed = Color.Unspecified,
    secondaryFixedDim = Color.Unspecified,
    onSecondaryFixed = Color.Unspecified,
    onSecondaryFixedVariant = Color.Unspecified,
    tertiaryFixed = Color.Unspecified,
    tertiaryFixedDim = Color.Unspecified,
    onTertiaryFixed = Color.Unspecified,
    onTertiaryFixedVariant = Color.Unspecified
)
