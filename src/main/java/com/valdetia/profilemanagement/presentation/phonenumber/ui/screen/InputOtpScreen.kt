/*
 * Drives the code-entry step of a phone number change. Every user action and every received code
 * goes to one eventSink as an InputOtpEvent, and everything shown is read back from
 * VerifyOtpUiState. InputOtpScreen hosts a Scaffold whose body stacks the prompt, the code field,
 * a back link, the resend timer and the confirm button. Outcomes return through uiState:
 * verifyOtpResult picks an error sheet or a success dialog, and shouldNavigateToProfile triggers
 * navigation. Shown messages, a failed result and the navigation flag are each cleared by sending
 * a matching event once they have been used.
 */
package com.valdetia.profilemanagement.presentation.phonenumber.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.StringRes2 as CommonUiStrings
import com.valdetia.common.presentation.component.BasicTopAppBar
import com.valdetia.common.presentation.component.ValdeTiaCodeInput
import com.valdetia.common.presentation.component.countdown.rememberCountDownState
import com.valdetia.common.presentation.component.errorBottomSheet
import com.valdetia.common.presentation.component.successDialog
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content
import com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp.InputOtpEvent
import com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp.OtpResult
import com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp.VerifyOtpUiState
import app.design.component.Button
import kotlinx.datetime.Instant
import com.valdetia.common.presentation.R.string as ProfileUiStrings
import sylevel.SyleVelHandler
import app.theme.ValdeTiaTheme
import java.util.Locale
import kotlin.time.Duration

@Composable
public fun InputOtpScreen(
    uiState: VerifyOtpUiState,
    eventSink: (InputOtpEvent) -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    navigateToProfile: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A code delivered through onReceived is sent as OtpInputChanged, the same event the text
    // field sends, so received and typed codes follow one path through the state.
    SyleVelHandler(
        onReceived = { otp ->
            eventSink(InputOtpEvent.OtpInputChanged(otp))
        }
    )

    Scaffold(
        modifier = modifier,
        topBar = { topAppBarContent(onBackPress) }
    ) { innerPadding ->
        screenContent(
            uiState = uiState,
            eventSink = eventSink,
            onBackPress = onBackPress,
            innerPadding = innerPadding
        )
    }

    // Each message reported through onMessageShown is sent back as ErrorDismissed, so the state
    // can drop it instead of showing it again.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { eventSink(InputOtpEvent.ErrorDismissed(it)) }
    )

    // A null result draws nothing; any other result stays on screen until its dialog is dismissed
    // and the matching event is handled.
    when (val verifyOtpResult = uiState.verifyOtpResult) {
        // No verification outcome yet, so no sheet or dialog is drawn.
        null -> Unit

        is OtpResult.Failed ->
            errorBottomSheet(
                title = verifyOtpResult.title ?: UiString.ofResource(ProfileUiStrings.label_change_phone_number),
                description = AnnotatedString(
                    verifyOtpResult.message?.content()
                        ?: stringResource(CommonUiStrings.label_unknown)
                ),
                onDismissRequest = { eventSink(InputOtpEvent.ClearResult) }
            )

        // Dismissing the success dialog sends NavigateToProfile instead of calling
        // navigateToProfile directly, so navigation happens only through the state flag handled
        // below.
        OtpResult.Verified ->
            successDialog(
                title = UiString.ofLiteral(stringResource(CommonUiStrings.label_change_phone_number_successfully)),
                onDismissRequest = { eventSink(InputOtpEvent.NavigateToProfile) }
            )
    }

    // Navigate to profile once the state asks for it
    LaunchedEffect(uiState.shouldNavigateToProfile) {
        // The effect reruns whenever the flag changes. When the flag becomes true, it navigates
        // once and then sends ClearNavigation so the flag returns to false and does not fire
        // again.
        if (uiState.shouldNavigateToProfile) {
            navigateToProfile()
            eventSink(InputOtpEvent.ClearNavigation)
        }
    }
}

@Composable
private fun OtpTextField(
    uiState: VerifyOtpUiState,
    eventSink: (InputOtpEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The field shows only uiState.otpInputText, so a typed character appears only after the state
    // accepts OtpInputChanged. Editing is disabled while a request is loading.
    ValdeTiaCodeInput(
        value = uiState.otpInputText,
        onValueChange = { eventSink(InputOtpEvent.OtpInputChanged(it)) },
        modifier = modifier.fillMaxWidth(),
        enabled = !uiState.isLoading
    )
}

@Composable
private fun ResendOtpButtonWithTimer(
    countDown: Instant,
    isLoading: Boolean,
    eventSink: (InputOtpEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // remaining counts down to the countDown instant and becomes negative once that instant has
    // passed. At exactly zero it still shows the timer text, and the resend tap stays off.
    val remaining by rememberCountDownState(countDown)
    Box(modifier = modifier) {
        Text(
            text = if (remaining < Duration.ZERO) {
                stringResource(ProfileUiStrings.message_otp_expiration)
            } else {
                // For 90 seconds left, toComponents gives minutes 1 and seconds 30, which formats
                // as "01:30". Locale.ENGLISH keeps the digits in ASCII whatever the device locale
                // is.
                stringResource(
                    ProfileUiStrings.message_otp_expiration_time,
                    remaining.toComponents { minutes, seconds, _ ->
                        String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
                    }
                )
            },
            modifier = Modifier
                .testTag("otpExpiresAtText")
                .clickable(
                    // Resending is only possible once the code has expired and nothing is loading
                    enabled = remaining < Duration.ZERO && !isLoading,
                    onClick = { eventSink(InputOtpEvent.ResendOtp) }
                ),
        )
    }
}

@Composable
private fun ConfirmButton(
    uiState: VerifyOtpUiState,
    eventSink: (InputOtpEvent) -> Unit
) {
    // The button is enabled only when the input length equals otpCharacterCount, for example 6 of
    // 6 characters. The isLoading check in onClick also keeps a tap during loading from sending a
    // second VerifyOtp.
    Button(
        onClick = {
            if (!uiState.isLoading) {
                eventSink(InputOtpEvent.VerifyOtp)
            }
        },
        modifier = Modifier
            .imePadding()
            .fillMaxWidth()
            .padding(bottom = 4.dp),
        enabled = uiState.otpInputText.length == uiState.otpCharacterCount,
        loading = uiState.isLoading,
        content = InputOtpComposables.confirmButtonLambdaGetter
    )
}

@Composable
private fun Header(uiState: VerifyOtpUiState) {
    // The phone number from the state is inserted into the prompt so the user sees which number
    // the code was sent to.
    Text(
        text = stringResource(
            ProfileUiStrings.prompt_otp_change_phone_number,
            uiState.phoneNumber
        ),
        style = ValdeTiaTheme.legacyTypography.bodyLarge
    )
}

@Composable
private fun topAppBarContent(onBackPress: () -> Unit) {
    BasicTopAppBar(
        title = stringResource(ProfileUiStrings.label_enter_otp),
        onBackPress = onBackPress,
        modifier = Modifier.shadow(elevation = 1.dp)
    )
}

@Composable
private fun screenContent(
    uiState: VerifyOtpUiState,
    eventSink: (InputOtpEvent) -> Unit,
    onBackPress: () -> Unit,
    innerPadding: PaddingValues
) {
    // The 20.dp padding is applied before the Scaffold's innerPadding, so the two add together
    // around the scrollable content.
    Column(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxSize()
            .padding(innerPadding)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Header(uiState = uiState)

        OtpTextField(
            uiState = uiState,
            eventSink = eventSink,
            modifier = Modifier.padding(
                top = 32.dp,
                bottom = 40.dp
            )
        )

        // Tapping this label calls onBackPress, returning the user to where the number can be
        // changed.
        Text(
            text = stringResource(ProfileUiStrings.label_change_phone_number),
            modifier = Modifier.clickable { onBackPress() },
            style = ValdeTiaTheme.legacyTypography.labelLarge.copy(color = ValdeTiaTheme.colorScheme.primary)
        )
        Spacer(Modifier.height(50.dp))

        // The timer is keyed to resendOtpAvailableAt, so a new instant from the state after
        // ResendOtp restarts the countdown.
        ResendOtpButtonWithTimer(
            countDown = uiState.resendOtpAvailableAt,
            isLoading = uiState.isLoading,
            eventSink = eventSink
        )
        Spacer(Modifier.weight(1f))
        ConfirmButton(uiState = uiState, eventSink = eventSink)
    }
}
