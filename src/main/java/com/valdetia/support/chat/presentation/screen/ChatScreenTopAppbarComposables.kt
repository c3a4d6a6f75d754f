/*
 * Holds the top app bar's composable content and its previews. The back icon and reset button are
 * kept as stored lambdas, so callers pass the same instance on every composition. The two previews
 * render ChatScreenTopAppbar with no-op click handlers, once with the restart button hidden and
 * once with it shown.
 */
package com.valdetia.support.chat.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.RestartAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import resources.R

internal object ChatScreenTopAppbarComposables {

    /**
     * Keeping these lambdas in fields of the object gives a stable reference instead of a new
     * lambda at each call site.
     */
    val backIconLambda: @Composable () -> Unit = { composeBackIcon() }
    val resetButtonLambda: @Composable RowScope.() -> Unit = { composeResetButton() }
    val previewDefaultLambda: @Composable () -> Unit = { composeDefaultPreview() }
    val previewSelectedLambda: @Composable () -> Unit = { composeSelectedPreview() }

    @Composable
    fun composeBackIcon() {
        Icon(
            imageVector = Icons.AutoMirrored.Default.ArrowBack,
            contentDescription = "Back",
        )
    }

    @Composable
    fun RowScope.composeResetButton() {
        Text(text = stringResource(R.string.message_chat_screen_reset))
        Spacer(modifier = Modifier.width(4.dp))
        Icon(
            imageVector = Icons.Outlined.RestartAlt,
            contentDescription = "Restart Chat",
        )
    }

    @Composable
    fun composeDefaultPreview() {
        // remember keeps the same click lambda across recompositions, so the app bar sees
        // unchanged parameters.
        val backAction = remember { { onPreviewBackClick() } }
        val resetAction = remember { { onPreviewRestartClick() } }
        // The two previews differ only in isRestartButtonVisible: false here, true below.
        ChatScreenTopAppbar(
            onBackClick = backAction,
            onResetButtonClick = resetAction,
            isRestartButtonVisible = false,
        )
    }

    @Composable
    fun composeSelectedPreview() {
        val backAction = remember { { onSelectedPreviewBackClick() } }
        val resetAction = remember { { onSelectedPreviewRestartClick() } }
        ChatScreenTopAppbar(
            onBackClick = backAction,
            onResetButtonClick = resetAction,
            isRestartButtonVisible = true,
        )
    }

    /**
     * These handlers do nothing. They exist only so the previews have click callbacks to pass.
     */
    fun onPreviewBackClick() = Unit

    fun onPreviewRestartClick() = Unit

    fun onSelectedPreviewBackClick() = Unit

    fun onSelectedPreviewRestartClick() = Unit
}
