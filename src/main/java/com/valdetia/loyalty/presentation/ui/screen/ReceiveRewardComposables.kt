/*
 * Holds two shared composable lambdas: the label for a receive-reward button, and a preview of the
 * receive-reward screen built from LoyaltyPresenter.buildState().
 */
package com.valdetia.loyalty.presentation.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import resources.R

import com.valdetia.loyalty.presentation.presenter.LoyaltyPresenter

object ReceiveRewardComposables {
    /**
     * Keeps the label on one line by stepping the font size down from the current text style's
     * size to no less than 8 sp.
     */
    val receiveButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.label_receive_reward),
            autoSize = TextAutoSize.StepBased(
                maxFontSize = LocalTextStyle.current.fontSize,
                minFontSize = 8.sp
            ),
            maxLines = 1
        )
    }

    /**
     * Supplies a fresh SnackbarHostState and no-op callbacks, so the screen renders without real
     * event handling.
     */
    val previewContent: @Composable () -> Unit = {
        ReceiveRewardScreen(
            snackbarHostState = SnackbarHostState(),
            uiState = LoyaltyPresenter.buildState(),
            eventSink = {},
            onBackPress = {}
        )
    }
}
