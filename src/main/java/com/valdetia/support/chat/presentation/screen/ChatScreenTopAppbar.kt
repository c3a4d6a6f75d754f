/*
 * Draws the chat screen's top app bar with a title, a back icon button and an optional reset text
 * button in the actions row. The callbacks pass straight through to the buttons. One flag decides
 * whether the reset button is shown, and the other whether it accepts taps.
 */
package com.valdetia.support.chat.presentation.screen

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.design.component.textButton as AppTextButton
import app.chat.navigation.ChatStringResources

@Composable
internal fun ChatScreenTopAppbar(
    onBackClick: () -> Unit,
    onResetButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(ChatStringResources.message_chat_screen_title),
    isRestartButtonVisible: Boolean = false,
    isOperationInProgress: Boolean = false,
) {
    TopAppBar(
        title = { ChatScreenTitle(title) },
        modifier = modifier,
        navigationIcon = { BackButton(onClick = onBackClick) },
        actions = {
            ResetAction(
                isRestartButtonVisible = isRestartButtonVisible,
                onResetButtonClick = onResetButtonClick,
                isOperationInProgress = isOperationInProgress,
            )
        },
    )
}

@Composable
private fun ChatScreenTitle(title: String) {
    Text(
        text = title,
        style = AppTheme.typography.title,
    )
}

@Composable
private fun BackButton(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        content = ChatScreenTopAppbarComposables.backIconLambda,
    )
}

/**
 * This is declared on RowScope so it can sit in TopAppBar's actions slot, which is a RowScope
 * lambda.
 */
@Composable
private fun RowScope.ResetAction(
    isRestartButtonVisible: Boolean,
    onResetButtonClick: () -> Unit,
    isOperationInProgress: Boolean,
) {
    // When the button is hidden nothing is emitted and the actions row stays empty. When it is
    // shown, it is disabled while work runs, so isOperationInProgress = true gives enabled =
    // false.
    if (isRestartButtonVisible) {
        AppTextButton(
            onClick = onResetButtonClick,
            enabled = !isOperationInProgress,
            content = ChatScreenTopAppbarComposables.resetButtonLambda,
        )
    }
}
