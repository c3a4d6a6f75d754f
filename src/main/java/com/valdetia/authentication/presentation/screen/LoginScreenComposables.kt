/*
 * Holds the login title and a login screen preview as stored composable lambdas, so other code can
 * pass them around as values while the functions behind them stay private. The preview draws
 * LoginScreen in its phone-number prompt state, and every handler does nothing.
 */
package com.valdetia.authentication.presentation.screen

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.navigation.login.StringResources
import com.valdetia.authentication.presentation.presenter.LoginEvent
import com.valdetia.authentication.presentation.presenter.LoginState

internal object LoginScreenComposables {
    val titleContent: @Composable () -> Unit = { LoginTitleContent() }

    val previewContent: @Composable () -> Unit = { LoginScreenPreview() }

    @Composable
    private fun LoginTitleContent() {
        // The title text comes from a string resource, and the test tag lets UI tests find it.
        Text(
            text = stringResource(StringResources.label_login_to_app),
            modifier = Modifier.testTag("loginTitle")
        )
    }

    @Preview
    @Composable
    private fun LoginScreenPreview() {
        // A new SnackbarHostState is made on each preview composition. Events and navigation
        // callbacks go to the no-op function references below, so taps in the preview change
        // nothing.
        LoginScreen(
            snackbarHostState = SnackbarHostState(),
            uiState = LoginState.PhoneNumberPrompt(),
            eventSink = ::ignoreEvent,
            onJoinValdeTiaClick = ::emptyAction,
            onUserLoggedIn = ::emptyAction,
            onBackPress = ::emptyAction,
            onDeveloperSettingsClick = ::emptyAction
        )
    }

    private fun ignoreEvent(event: LoginEvent) {}
    private fun emptyAction() {}
}
