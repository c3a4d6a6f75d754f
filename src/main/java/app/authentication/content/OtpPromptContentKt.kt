/*
 * Renders the login step where the user enters a one-time code: a header naming the phone number,
 * the code field, a resend area driven by the OTP sending state, and a confirm button. It holds no
 * login state of its own; every action becomes a LoginEvent passed to eventSink, and the caller
 * supplies the new OtpPrompt state. Codes arriving through SyleVelHandler are forwarded as
 * SmsReceived. A full field and the confirm button both send SubmitCredentials. The countdown is
 * the only locally remembered value.
 */
package app.authentication.content

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import kotlin.time.Instant
import kotlinx.datetime.toDeprecatedInstant
import app.design.component.Button
import app.design.component.ValdeTiaLoadingIndicator
import app.navigation.login.StringResources
import com.valdetia.common.presentation.StringRes
import app.theme.ValdeTiaTheme as AppTheme
import kotlin.time.Duration
import com.valdetia.authentication.presentation.presenter.LoginEvent
import com.valdetia.authentication.presentation.presenter.LoginState.PromptState.OtpPrompt
import com.valdetia.authentication.presentation.presenter.OtpSendingState
import com.valdetia.authentication.presentation.screen.components.OutlinedOtpTextField
import com.valdetia.common.presentation.component.countdown.rememberCountDownState
import sylevel.SyleVelHandler
import java.util.Locale

@Composable
internal fun OtpPromptContent(
    uiState: OtpPrompt,
    eventSink: (LoginEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any code string delivered to onReceived is passed on unchanged as LoginEvent.SmsReceived,
    // leaving validation and filling of the field to the event handler.
    SyleVelHandler(
        onReceived = { otp -> onOtpTextChanged(eventSink, otp) },
    )

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Header(
            state = uiState,
        )
        // Filling all otpCharacterCount cells submits at once, without the isLoginInProgress check
        // that confirmClick does. The field is disabled while login is in progress.
        OutlinedOtpTextField(
            state = uiState.otpInputState,
            length = uiState.otpCharacterCount,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("otpTextField"),
            onFilled = { onOtpFieldFocus(eventSink = eventSink) },
            enabled = !uiState.isLoginInProgress,
        )
        OtpStatus(
            state = uiState,
            eventSink = eventSink,
        )
        Spacer(modifier = Modifier.weight(1f))
        ConfirmButton(state = uiState, eventSink = eventSink)
    }
}

@Composable
private fun OtpStatus(
    state: OtpPrompt,
    eventSink: (LoginEvent) -> Unit,
) {
    // The resend area is chosen by otpSendingState alone. A change of state cross-fades between
    // the button, countdown and spinner.
    AnimatedContent(
        targetState = state.otpSendingState,
        label = "",
    ) { sendingState ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // Sent and Resent show only a spinner, so no resend can be requested in those states.
            // Delivered shows a countdown that turns back into a button once the code expires.
            when (sendingState) {
                OtpSendingState.Idle -> {
                    ResendOtpButton(
                        onClick = { onResendClick(eventSink = eventSink) },
                        enabled = true,
                    )
                }

                is OtpSendingState.Delivered -> {
                    // This button is disabled during login, while the Idle button is always
                    // enabled.
                    ResendOtpButtonWithTimer(
                        onClick = { onResendWithTimerClick(eventSink = eventSink) },
                        enabled = !state.isLoginInProgress,
                        expiresAt = sendingState.expiresAt,
                    )
                }

                OtpSendingState.Resent,
                OtpSendingState.Sent,
                -> {
                    ValdeTiaLoadingIndicator()
                }
            }
        }
    }
}

@Composable
private fun Header(
    state: OtpPrompt,
) {
    // The phone number is inserted with toString(), so it appears in whatever format its type
    // produces.
    Text(
        text = stringResource(StringResources.prompt_otp, state.phoneNumber.toString()),
        style = AppTheme.legacyTypography.titleMedium,
    )
}

@Composable
private fun ConfirmButton(
    state: OtpPrompt,
    eventSink: (LoginEvent) -> Unit,
) {
    Button(
        onClick = {
            confirmClick(
                state = state,
                eventSink = eventSink,
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        enabled = state.otpInputText.length == state.otpCharacterCount,
        loading = state.isLoginInProgress,
    ) {
        Text(text = stringResource(StringRes.label_continue))
    }
}

private fun onOtpTextChanged(
    eventSink: (LoginEvent) -> Unit,
    text: String,
) {
    eventSink(LoginEvent.SmsReceived(text))
}

private fun onOtpFieldFocus(
    eventSink: (LoginEvent) -> Unit,
) {
    eventSink(LoginEvent.SubmitCredentials)
}

private fun confirmClick(
    state: OtpPrompt,
    eventSink: (LoginEvent) -> Unit,
) {
    // This ignores clicks while login runs, so a tap during loading cannot send a second
    // SubmitCredentials.
    if (!state.isLoginInProgress) {
        eventSink(LoginEvent.SubmitCredentials)
    }
}

@Composable
fun ResendOtpButtonWithTimer(
    onClick: () -> Unit,
    enabled: Boolean,
    expiresAt: Instant,
    modifier: Modifier = Modifier,
) {
    // The remaining time until expiresAt, as a Duration state. The kotlin.time Instant is first
    // converted to the type that rememberCountDownState takes.
    val duration = rememberCountDownState(expiresAt.toDeprecatedInstant())
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        when {
            // Only a negative remainder brings back the resend button, so exactly zero still shows
            // "00:00".
            duration.value < Duration.ZERO -> ResendOtpButton(onClick, enabled)
            else -> {
                val value = duration.value
                val minutes = value.inWholeMinutes
                // Seconds wrap at 60, but minutes do not. For example, 125 s gives 2 and 5, shown
                // as "02:05", and 3700 s gives "61:40".
                val seconds = value.inWholeSeconds % 60
                // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
                val formattedTime = String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
                Text(
                    text = stringResource(
                        StringResources.message_otp_expiration_time,
                        formattedTime,
                    ),
                    modifier = Modifier.testTag("otpExpiresAtText"),
                )
            }
        }
    }
}

@Composable
fun ResendOtpButton(
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .testTag("resendButton"),
        enabled = enabled,
    ) {
        Text(text = stringResource(StringResources.label_resend_otp))
    }
}

private fun onResendClick(
    eventSink: (LoginEvent) -> Unit,
) {
    // Both resend paths send OpenOtpPrompt, so resending reuses the event that requests the prompt
    // and a new code.
    eventSink(LoginEvent.OpenOtpPrompt)
}

private fun onResendWithTimerClick(
    eventSink: (LoginEvent) -> Unit,
) {
    eventSink(LoginEvent.OpenOtpPrompt)
}
