package app.authentication.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.component.Button
import app.navigation.login.StringResources
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.authentication.presentation.presenter.LoginEvent
import com.valdetia.authentication.presentation.presenter.LoginState.PromptState.StaticPasswordPrompt
import com.valdetia.authentication.presentation.screen.components.PasswordTextField
import com.valdetia.common.presentation.StringRes

/**
 * The password step of the login: typing goes out as PasswordChanged, and the keyboard action and
 * the continue button both submit the credentials.
 */
@Composable
internal fun StaticPasswordPromptContent(
    uiState: StaticPasswordPrompt,
    eventSink: (LoginEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(StringResources.prompt_password, uiState.phoneNumber.toString()),
            style = AppTheme.legacyTypography.titleMedium,
        )
        PasswordTextField(
            value = uiState.passwordInputText,
            onValueChange = { password -> eventSink(LoginEvent.PasswordChanged(password)) },
            onNextFocus = { submitClick(state = uiState, eventSink = eventSink) },
        )
        Spacer(modifier = Modifier.weight(1f))
        Button(
            onClick = { submitClick(state = uiState, eventSink = eventSink) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .testTag("staticPasswordConfirmButton"),
            enabled = uiState.passwordInputText.isNotEmpty(),
            loading = uiState.isLoginInProgress,
        ) {
            Text(text = stringResource(StringRes.label_continue))
        }
    }
}

private fun submitClick(
    state: StaticPasswordPrompt,
    eventSink: (LoginEvent) -> Unit,
) {
    // Taps during a running login are ignored, so one password is not submitted twice.
    if (!state.isLoginInProgress) {
        eventSink(LoginEvent.SubmitCredentials)
    }
}
