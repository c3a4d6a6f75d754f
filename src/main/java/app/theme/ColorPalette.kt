package app.theme

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's colour roles. The Material roles are passed on to MaterialTheme by toColorScheme; divider,
 * overlay and the success, warning, info and accent groups are read by screens through AppTheme.colorScheme.
 * lightPalette and darkPalette pass their colours positionally, in this order.
 */
@Immutable
class ColorPalette(
    val primary: Color,
    val onPrimary: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val inversePrimary: Color,
    val secondary: Color,
    val onSecondary: Color,
    val secondaryContainer: Color,
    val onSecondaryContainer: Color,
    val tertiary: Color,
    val onTertiary: Color,
    val tertiaryContainer: Color,
    val onTertiaryContainer: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val surfaceVariant: Color,
    val onSurfaceVariant: Color,
    val surfaceTint: Color,
    val inverseSurface: Color,
    val inverseOnSurface: Color,
    val error: Color,
    val onError: Color,
    val errorContainer: Color,
    val onErrorContainer: Color,
    val outline: Color,
    val outlineVariant: Color,
    val divider: Color,
    val scrim: Color,
    val overlay: Color,
    val onOverlay: Color,
    val surfaceBright: Color,
    val surfaceContainer: Color,
    val surfaceContainerHigh: Color,
    val surfaceContainerHighest: Color,
    val surfaceContainerLow: Color,
    val surfaceContainerLowest: Color,
    val surfaceDim: Color,
    val success: Color,
    val onSuccess: Color,
    val successContainer: Color,
    val onSuccessContainer: Color,
    val warning: Color,
    val onWarning: Color,
    val warningContainer: Color,
    val onWarningContainer: Color,
    val info: Color,
    val onInfo: Color,
    val infoContainer: Color,
    val onInfoContainer: Color,
    val accent: Color,
    val onAccent: Color,
    val accentContainer: Color,
    val onAccentContainer: Color,
    val primaryFixed: Color,
    val onPrimaryFixed: Color,
) {
    /** Text on the app's surfaces: the surface's content colour. */
    val textPrimary: Color get() = onSurface

    /** Default content (text and icons) on the app's surfaces: the surface's content colour. */
    val contentColor: Color get() = onSurface

    /** Supporting text on the app's surfaces: the surface's variant content colour. */
    val textSecondary: Color get() = onSurfaceVariant

    /** Icons drawn on the app's surfaces take the variant content colour, like supporting text. */
    val iconTint: Color get() = onSurfaceVariant

    /** Cards sit on the lowest-but-one container tone, as Material's elevated cards do. */
    val cardContainer: Color get() = surfaceContainerLow

    /** Content on cards: the surface's content colour. */
    val cardContent: Color get() = onSurface

    /** Loading placeholders (skeleton bars) take the surface's variant tone. */
    val placeholder: Color get() = surfaceVariant

    /** Backdrop behind loaded images: the surface's variant tone, like loading placeholders. */
    val imageBackground: Color get() = surfaceVariant

    /** Border around circular images: the low-emphasis outline tone. */
    val imageBorder: Color get() = outlineVariant

    /** Tint of the placeholder and error images while an image loads: the variant content colour. */
    val imagePlaceholderTint: Color get() = onSurfaceVariant

    /** Highlighted content, such as the active step of a stepper: the primary tone. */
    val highlight: Color get() = primary

    /** Number badges: the low-emphasis outline tone, as NumberBadge's default container. */
    val badgeBackground: Color get() = outlineVariant

    /** Numbers on badges: the surface's content colour. */
    val badgeContent: Color get() = onSurface

    /** Filled rating stars: the warning (amber) tone. */
    val starTint: Color get() = warning

    /** Progress indicators: the primary tone, as the reward card's progress bar. */
    val progressIndicator: Color get() = primary

    /** Track behind a progress indicator: the surface's variant tone, as the app's other tracks. */
    val progressTrack: Color get() = surfaceVariant

    /** Background of a small label whose remote colours are absent: the highest container tone. */
    fun labelBackground(): Color = surfaceContainerHighest

    /** Text of a small label whose remote colours are absent: the variant content colour. */
    fun labelText(): Color = onSurfaceVariant

    /** Border of a small label whose remote colours are absent: the low-emphasis outline tone. */
    fun labelBorder(): Color = outlineVariant
}
