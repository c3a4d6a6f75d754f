/*
 * Renders the phone-number step of login: a title, a phone field, a sign-up text button and a
 * bottom area whose content follows the login configuration state. Every user action leaves as a
 * LoginEvent through the single eventSink lambda, so these composables keep no state of their own
 * beyond scroll position and a focus requester. PhoneNumberPromptContent passes its uiState down
 * to LoginOptions. LoginOptions switches between a loading indicator, a retry button and
 * LoginMethodOptionList. That list maps each LoginMethod to a filled or outlined
 * LoginMethodOptionButton. The field's keyboard "next" action follows the same branches as the
 * bottom area.
 */
package app.authentication.content

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.design.component.Button
import app.design.component.ValdeTiaLoadingIndicator
import app.design.component.outlinedButton as ValdeTiaOutlinedButton

import app.navigation.login.StringResources

import app.theme.ValdeTiaTheme

import com.valdetia.authentication.presentation.presenter.LoginConfigurationState
import com.valdetia.authentication.presentation.presenter.LoginEvent
import com.valdetia.authentication.presentation.presenter.LoginState

import com.valdetia.common.presentation.component.PhoneNumberTextField
import com.valdetia.common.presentation.compose.rememberImmediateFocusRequester

import dimens.LocalDimensions as LocalDimens

import login.LoginMethod

/**
 * This composable holds no input state of its own. Text changes go out as PhoneNumberChanged, and
 * the field shows whatever uiState.phoneNumberInputText comes back. The caller's presenter must
 * therefore emit updated state, or typed characters will not appear.
 */
@Composable
fun PhoneNumberPromptContent(
    uiState: LoginState.PhoneNumberPrompt,
    eventSink: (LoginEvent) -> Unit,
    onJoinValdeTiaClick: () -> Unit,
    onDeveloperSettingsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The column scrolls vertically, which keeps the bottom options reachable on short screens or
    // with the keyboard open. All children are placed 8dp apart.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(StringResources.prompt_phone_number),
            style = ValdeTiaTheme.legacyTypography.titleMedium,
            modifier = Modifier.testTag("phoneNumberTitle")
        )

        // The keyboard action matches the buttons below. In the Error state it sends Continue, the
        // same event the retry button sends. In the Loaded state it selects a method only under
        // the rule noted inside.
        PhoneNumberTextField(
            value = uiState.phoneNumberInputText,
            onValueChange = { newPhoneNumber ->
                eventSink(LoginEvent.PhoneNumberChanged(newPhoneNumber))
            },
            onNextFocus = {
                when (val loginConfigurationState = uiState.loginConfigurationState) {
                    is LoginConfigurationState.Error -> eventSink(LoginEvent.Continue)
                    is LoginConfigurationState.Loaded -> {
                        // Enter selects the login method only when exactly one is offered
                        loginConfigurationState.methods.singleOrNull()?.let { loginMethod ->
                            eventSink(LoginEvent.LoginMethodSelected(loginMethod))
                        }
                    }

                    // While the configuration is loading, the keyboard action does nothing, so no
                    // method can be chosen before the options exist.
                    LoginConfigurationState.Loading -> Unit
                }
            },
            modifier = Modifier.focusRequester(rememberImmediateFocusRequester())
        )

        if ("https://digitalsignup.example/".isNotBlank()) {
            TextButton(
                onClick = onJoinValdeTiaClick,
                content = {
                    Text(
                        "قسمتی از اکمی بشید!",
                        modifier = Modifier.padding(vertical = 8.dp)
                    )
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("digitalSignUp")
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // Enabled comes from uiState.canProceed, so the method buttons stay visible but cannot be
        // pressed until the presenter allows it. The retry button in the Error branch takes no
        // enabled flag and is not gated this way.
        LoginOptions(
            state = uiState,
            onEvent = eventSink,
            enabled = uiState.canProceed,
        )
    }
}

/**
 * Both branches use the same single-line label. Its text shrinks in steps from the ambient style's
 * font size down to 8sp, so a long label in a narrow button stays on one line instead of wrapping.
 */
@Composable
private fun LoginMethodOptionButton(
    text: String,
    isFilled: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the emphasis differs between the branches: filled Button versus outlined button, with
    // the same click, enabled state and modifier.
    if (isFilled) {
        Button(
            onClick = onClick,
            enabled = enabled,
            modifier = modifier,
            content = {
                Text(
                    text = text,
                    autoSize = TextAutoSize.StepBased(
                        minFontSize = 8.sp,
                        maxFontSize = LocalTextStyle.current.fontSize
                    ),
                    maxLines = 1
                )
            }
        )
    } else {
        ValdeTiaOutlinedButton(
            onClick = onClick,
            enabled = enabled,
            modifier = modifier,
            content = {
                Text(
                    text = text,
                    autoSize = TextAutoSize.StepBased(
                        minFontSize = 8.sp,
                        maxFontSize = LocalTextStyle.current.fontSize
                    ),
                    maxLines = 1
                )
            }
        )
    }
}

/**
 * Each option gets weight(1f), so the buttons split the row equally in list order. For example,
 * two methods each take half the width minus one medium gap. A single method takes the full width.
 */
@Composable
private fun LoginMethodOptionList(
    options: List<LoginMethod>,
    onEvent: (LoginMethod) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.testTag("options"),
        horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.medium),
        verticalAlignment = Alignment.Top
    ) {
        // OTP is drawn filled and StaticPassword outlined, each with its own test tag. A
        // duplicated method in the list would produce two buttons with the same tag.
        options.forEach { loginMethod ->
            when (loginMethod) {
                is LoginMethod.OTP ->
                    LoginMethodOptionButton(
                        text = stringResource(StringResources.label_otp_login),
                        isFilled = true,
                        enabled = enabled,
                        onClick = {
                            onEvent(loginMethod)
                        },
                        modifier = Modifier
                            .weight(1f)
                            .testTag("otpPassword")
                    )

                is LoginMethod.StaticPassword ->
                    LoginMethodOptionButton(
                        text = stringResource(StringResources.label_password_login),
                        isFilled = false,
                        enabled = enabled,
                        onClick = {
                            onEvent(loginMethod)
                        },
                        modifier = Modifier
                            .weight(1f)
                            .testTag("staticPassword")
                    )
            }
        }
    }
}

/**
 * AnimatedContent animates whenever the configuration state changes by equality. The content
 * lambda reads its own parameter rather than state, so during a transition the outgoing content
 * keeps drawing the state it was created for.
 */
@Composable
private fun LoginOptions(
    state: LoginState.PhoneNumberPrompt,
    onEvent: (LoginEvent) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    AnimatedContent(
        targetState = state.loginConfigurationState,
        modifier = modifier,
        label = ""
    ) { loginConfigurationState ->
        when (loginConfigurationState) {
            is LoginConfigurationState.Loaded ->
                LoginMethodOptionList(
                    options = loginConfigurationState.methods,
                    onEvent = { option ->
                        onEvent(LoginEvent.LoginMethodSelected(option))
                    },
                    enabled = enabled
                )

            // Loading shows only a centered indicator with 16dp padding, so no method buttons
            // exist until the configuration arrives.
            LoginConfigurationState.Loading -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    ValdeTiaLoadingIndicator(modifier = Modifier.padding(16.dp))
                }
            }

            // Error replaces the options with one full-width button that sends Continue. This is
            // the same event the keyboard action sends in this state.
            LoginConfigurationState.Error -> {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Button(
                        onClick = { onEvent(LoginEvent.Continue) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("retryButton"),
                        content = {
                            Text("دوباره امتحان کنید")
                        }
                    )
                }
            }
        }
    }
}
