/*
 * Supplies a design-time preview of the OTP input screen, plus stored composable lambdas that
 * reuse that preview and the confirm label. The preview gives InputOtpScreen a default
 * VerifyOtpUiState and do-nothing callbacks, so it renders without a presenter or navigation.
 */
package com.valdetia.profilemanagement.presentation.phonenumber.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp.InputOtpEvent
import com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp.VerifyOtpUiState
import resources.R

internal object InputOtpComposables {
    @Composable
    @Preview
    fun previewInputOtpScreen() {
        // The callbacks are wrapped in remember, so the same empty lambda instance is passed on
        // every recomposition.
        InputOtpScreen(
            uiState = VerifyOtpUiState(),
            eventSink = remember<(InputOtpEvent) -> Unit> { {} },
            onBackPress = remember { {} },
            snackbarHostState = SnackbarHostState(),
            navigateToProfile = remember { {} },
        )
    }

    val confirmButtonLambda: @Composable (RowScope.() -> Unit) =
        {
            Text(text = stringResource(R.string.label_confirm))
        }

    val inputOtpScreenLambda: @Composable (() -> Unit) =
        {
            previewInputOtpScreen()
        }

    /**
     * Returns the stored confirmButtonLambda instance itself rather than building a new lambda.
     */
    val confirmButtonLambdaGetter: @Composable RowScope.() -> Unit
        get() {
            return confirmButtonLambda
        }
}
