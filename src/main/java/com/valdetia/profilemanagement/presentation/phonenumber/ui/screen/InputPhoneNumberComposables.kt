/*
 * Provides the confirm-button label and a design-time preview for the phone number input screen,
 * along with stored composable lambdas that call them. The label auto-sizes its text, is capped at
 * the theme's titleSmall font size, and uses the shared button text style. The preview shows
 * InputPhoneNumberScreen with "123" already typed and no-op callbacks.
 */
package com.valdetia.profilemanagement.presentation.phonenumber.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.valdetia.common.presentation.component.generalmessaging.GeneralMessagingTheme
import com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputphonenumber.InputPhoneNumberEvent
import com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputphonenumber.InputPhoneNumberUiState
import app.theme.ValdeTiaTheme
import resources.R

internal object InputPhoneNumberComposables {
    @Composable
    fun confirmButtonText() {
        // StepBased auto-size uses the largest step size, up to maxFontSize, at which the label
        // still fits its space.
        Text(
            text = stringResource(R.string.label_confirm),
            autoSize = TextAutoSize.StepBased(
                maxFontSize = ValdeTiaTheme.legacyTypography.titleSmall.fontSize,
            ),
            style = GeneralMessagingTheme.buttonTextStyle,
        )
    }

    @Composable
    @Preview
    fun previewInputPhoneNumberScreen() {
        InputPhoneNumberScreen(
            uiState = InputPhoneNumberUiState(
                phoneNumberInputText = "123",
            ),
            eventSink = remember<(InputPhoneNumberEvent) -> Unit> { {} },
            onBackPress = remember { {} },
            snackbarHostState = SnackbarHostState(),
            navigateToInputOtp = remember { { _: String -> } },
        )
    }

    val confirmButtonLambda: @Composable (RowScope.() -> Unit) =
        {
            confirmButtonText()
        }

    val previewLambda: @Composable (() -> Unit) =
        {
            previewInputPhoneNumberScreen()
        }

    val confirmButtonLambdaGetter: @Composable RowScope.() -> Unit
        get() {
            return confirmButtonLambda
        }
}
