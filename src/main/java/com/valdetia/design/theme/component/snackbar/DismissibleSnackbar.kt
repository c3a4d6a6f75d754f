/*
 * Draws a themed snackbar whose colors follow the message tone. When the message allows dismissal,
 * the snackbar slides in from the side and can be swiped away. The visuals are read as the app's
 * own message type, which supplies both the tone and the dismiss flag. The flag sets the starting
 * slide position and enables the swipe modifier, and a completed swipe dismisses the snackbar
 * data.
 */
package com.valdetia.design.theme.component.snackbar

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.snackbar.SnackbarMessage as ValdeTiaSnackbarVisuals
import com.valdetia.common.presentation.snackbar.ValdeTiaSnackbarColors as SnackbarColors
import com.valdetia.common.presentation.text.UserMessage.Tone as ValdeTiaSnackbarMood
import kotlin.math.roundToInt

@Composable
fun DismissibleSnackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
) {
    // Every snackbar shown here must carry ValdeTiaSnackbarVisuals; any other visuals throw
    // ClassCastException.
    val visuals = snackbarData.visuals as ValdeTiaSnackbarVisuals
    val initialOffset = (-128).dp
    // Slide progress runs from 1, fully shifted by initialOffset, to 0, in place. Messages without
    // a dismiss action start at 0, so the entrance animation leaves them where they are.
    val animatedValue = remember { Animatable(
        initialValue = if (visuals.withDismissAction) 1f else 0f
    ) }
    // Runs once when the snackbar enters composition and animates toward rest with the default
    // spring.
    LaunchedEffect(Unit) { animatedValue.animateTo(0f) }
    val colors = getColors(visuals.tone)
    // The slide offset sits outside the swipe modifier, so the two shifts add together while the
    // entrance is still running.
    Snackbar(
        snackbarData = snackbarData,
        modifier = modifier
            .offset {
                // The horizontal shift is progress times initialOffset in pixels, and y stays 0.
                // At density 2, -128dp is -256 px, so progress 0.5 draws the snackbar 128 px back.
                IntOffset(
                    x = (
                        animatedValue.value * with(this) {
                            initialOffset.toPx()
                        }
                    ).roundToInt(),
                    y = 0,
                )
            }
            .dismissible(enabled = visuals.withDismissAction) { snackbarData.dismiss() },
        actionOnNewLine = false,
        containerColor = colors.containerColor,
        contentColor = colors.contentColor,
        actionContentColor = colors.actionContentColor,
        actionColor = colors.actionColor,
        dismissActionContentColor = colors.dismissActionContentColor,
    )
}

@Composable
private fun getColors(
    mood: ValdeTiaSnackbarMood
) = when (mood) {
    ValdeTiaSnackbarMood.Success -> SnackbarColors(
        containerColor = AppTheme.colorScheme.successContainer, contentColor = AppTheme.colorScheme.onSuccessContainer, actionColor = AppTheme.colorScheme.onSuccessContainer, actionContentColor = AppTheme.colorScheme.onSuccessContainer, dismissActionContentColor = AppTheme.colorScheme.onSuccessContainer,
    )

    ValdeTiaSnackbarMood.Info -> SnackbarColors(
        containerColor = AppTheme.colorScheme.infoContainer, contentColor = AppTheme.colorScheme.onInfoContainer, actionColor = AppTheme.colorScheme.onInfoContainer, actionContentColor = AppTheme.colorScheme.onInfoContainer, dismissActionContentColor = AppTheme.colorScheme.onInfoContainer,
    )

    ValdeTiaSnackbarMood.Warning -> SnackbarColors(
        containerColor = AppTheme.colorScheme.warningContainer, contentColor = AppTheme.colorScheme.onWarningContainer, actionColor = AppTheme.colorScheme.onWarningContainer, actionContentColor = AppTheme.colorScheme.onWarningContainer, dismissActionContentColor = AppTheme.colorScheme.onWarningContainer,
    )

    ValdeTiaSnackbarMood.Error -> SnackbarColors(
        containerColor = AppTheme.colorScheme.errorContainer, contentColor = AppTheme.colorScheme.onErrorContainer, actionColor = AppTheme.colorScheme.onErrorContainer, actionContentColor = AppTheme.colorScheme.onErrorContainer, dismissActionContentColor = AppTheme.colorScheme.onErrorContainer,
    )
}
