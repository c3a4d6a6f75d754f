/*
 * Shows snackbars in a non-focusable popup above the rest of the window. The position comes from
 * SnackbarPositionProvider with the given height fraction. Back presses and outside taps do not
 * close the popup, and it is excluded from system gestures. By default each message is drawn as a
 * DismissibleSnackbar, which requires SnackbarMessage visuals.
 */
package com.valdetia.common.presentation.snackbar

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

@Composable
fun FloatingSnackBarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    heightFraction: Float = 0.95f,
    snackbar: @Composable (SnackbarData) -> Unit = { DismissibleSnackbar(it) },
) {
    Popup(
        popupPositionProvider = SnackbarPositionProvider(heightFraction),
        properties = PopupProperties(
            focusable = false,
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            excludeFromSystemGesture = true,
        ),
    ) {
        // The modifier applies to the host inside the popup, not to the popup itself.
        SnackbarHost(
            hostState = hostState,
            modifier = modifier,
            snackbar = snackbar,
        )
    }
}
