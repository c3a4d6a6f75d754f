/*
 * Renders a Material snackbar tinted by the message's tone. When the message carries a dismiss
 * action, the snackbar slides in from the start side and can be swiped away. Two horizontal
 * offsets stack: an entry animation from a fixed distance toward zero, then the swipe offset from
 * dismissible. Swiping the snackbar away calls SnackbarData.dismiss.
 */
package com.valdetia.common.presentation.snackbar

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.common.presentation.snackbar.ValdeTiaSnackbarColors as SnackbarColors
import kotlin.math.roundToInt
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun DismissibleSnackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) {
    val visuals = snackbarData.visuals
    // The negative value places the entry start to the start side of the resting spot.
    val dismissOffset: Dp = -128.dp

    // Snackbars with a dismiss action slide in from the dismiss offset.
    val visibleProgress: Animatable<Float, *> = remember { Animatable(if (visuals.withDismissAction) 1f else 0f) }
    // Keyed on Unit, so the slide runs once per entry of this composable. Starting from 0 it
    // completes immediately with no motion.
    LaunchedEffect(Unit) { visibleProgress.animateTo(0.0f) }

    // The host must only show SnackbarMessage visuals, because this cast throws for any other
    // SnackbarVisuals.
    val snackbarMessage: SnackbarMessage = visuals as SnackbarMessage

    val colors: SnackbarColors = getColors(tone = snackbarMessage.tone)

    // The lambda is remembered per snackbarData, so dismissible receives a stable callback for
    // each message.
    val onDismiss = remember(snackbarData) {
        { snackbarData.dismiss() }
    }

    Snackbar(
        snackbarData = snackbarData,
        modifier = modifier
            .offset {
                // The offset is read inside the layout-phase lambda, so animation frames shift the
                // snackbar without recomposing it.
                computeSwipeOffset(dismissOffset, visibleProgress, this)
            }
            .dismissible(
                enabled = snackbarMessage.withDismissAction,
                onDismiss = onDismiss,
            ),

        containerColor = colors.containerColor,
        contentColor = colors.contentColor,
        actionColor = colors.actionColor,
        actionContentColor = colors.actionContentColor,
        dismissActionContentColor = colors.dismissActionContentColor,
    )
}

private fun computeSwipeOffset(
    dismissOffset: Dp,
    visibleProgress: Animatable<Float, *>,
    density: Density,
): IntOffset = IntOffset(
    x = (visibleProgress.value * density.run { dismissOffset.toPx() }).roundToInt(),
    y = 0,
)

@Composable
private fun getColors(tone: UserMessage.Tone): SnackbarColors = when (tone) {
    UserMessage.Tone.Success -> SnackbarColors(
        containerColor = AppTheme.colorScheme.successContainer,
        contentColor = AppTheme.colorScheme.onSuccessContainer,
        actionColor = AppTheme.colorScheme.onSuccessContainer,
        actionContentColor = AppTheme.colorScheme.onSuccessContainer,
        dismissActionContentColor = AppTheme.colorScheme.onSuccessContainer,
    )

    UserMessage.Tone.Info -> SnackbarColors(
        containerColor = AppTheme.colorScheme.infoContainer,
        contentColor = AppTheme.colorScheme.onInfoContainer,
        actionColor = AppTheme.colorScheme.onInfoContainer,
        actionContentColor = AppTheme.colorScheme.onInfoContainer,
        dismissActionContentColor = AppTheme.colorScheme.onInfoContainer,
    )

    UserMessage.Tone.Warning -> SnackbarColors(
        containerColor = AppTheme.colorScheme.warningContainer,
        contentColor = AppTheme.colorScheme.onWarningContainer,
        actionColor = AppTheme.colorScheme.onWarningContainer,
        actionContentColor = AppTheme.colorScheme.onWarningContainer,
        dismissActionContentColor = AppTheme.colorScheme.onWarningContainer,
    )

    UserMessage.Tone.Error -> SnackbarColors(
        containerColor = AppTheme.colorScheme.errorContainer,
        contentColor = AppTheme.colorScheme.onErrorContainer,
        actionColor = AppTheme.colorScheme.onErrorContainer,
        actionContentColor = AppTheme.colorScheme.onErrorContainer,
        dismissActionContentColor = AppTheme.colorScheme.onErrorContainer,
    )
}
