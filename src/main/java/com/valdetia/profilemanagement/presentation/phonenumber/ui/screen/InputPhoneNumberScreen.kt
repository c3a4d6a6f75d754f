/*
 * Draws a phone-number entry screen from an immutable InputPhoneNumberUiState and reports every
 * user action as an InputPhoneNumberEvent through eventSink, so the presenter owns all state. Text
 * edits, snackbar acknowledgements, sheet dismissal and navigation completion each go back as
 * events, and the presenter's next uiState drives the next recomposition. Navigation to the OTP
 * step is one-shot: a state flag triggers the caller's navigateToInputOtp, and the screen then
 * reports NavigationHandled.
 */
package com.valdetia.profilemanagement.presentation.phonenumber.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.BasicTopAppBar
import com.valdetia.common.presentation.component.PhoneNumberTextField
import com.valdetia.common.presentation.component.errorBottomSheet
import com.valdetia.common.presentation.compose.rememberImmediateFocusRequester
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content
import com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputphonenumber.InputPhoneNumberEvent
import com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputphonenumber.InputPhoneNumberUiState

import app.design.component.Button
import resources.R
import app.theme.ValdeTiaTheme

/**
 * Holds no state of its own; the caller owns snackbarHostState and performs the actual navigation
 * through the passed lambdas.
 */
@Composable
internal fun InputPhoneNumberScreen(
    uiState: InputPhoneNumberUiState,
    eventSink: (InputPhoneNumberEvent) -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    navigateToInputOtp: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // imePadding on the Scaffold shrinks the whole layout above the soft keyboard, so the
    // bottom-pinned button stays visible while typing.
    Scaffold(
        modifier = modifier.imePadding(),
        topBar = {
            BasicTopAppBar(
                title = stringResource(R.string.label_change_phone_number),
                onBackPress = onBackPress,
                modifier =
                    Modifier
                        .shadow(1.dp),
            )
        },
    ) { innerPadding ->
        Column(
            modifier =
                Modifier
                    .padding(innerPadding)
                    .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When nationalCode is null, the title is filled with the shared unknown label instead
            // of leaving the format argument empty.
            Text(
                text = stringResource(R.string.label_enter_phone_number, uiState.nationalCode ?: stringResource(StringRes.label_unknown)),
                modifier = Modifier.testTag("phoneNumberTitle"),
                style = ValdeTiaTheme.typography.title,
            )

            // The field is controlled: it shows only phoneNumberInputText, so a typed character
            // appears only after the presenter folds PhoneNumberChanged into a new uiState.
            PhoneNumberTextField(
                value = uiState.phoneNumberInputText,
                onValueChange = { phoneNumber ->
                    eventSink(InputPhoneNumberEvent.PhoneNumberChanged(phoneNumber))
                },
                onNextFocus = {
                },
                modifier =
                    Modifier
                        .focusRequester(rememberImmediateFocusRequester())
                        .padding(top = 32.dp),
            )

            // Spacer to push the button to the bottom of the column
            Spacer(modifier = Modifier.weight(1f))

            // Both flags come from the presenter: canProceed gates clicks, and isLoading switches
            // the button into its loading look.
            Button(
                onClick = {
                    eventSink(InputPhoneNumberEvent.BackEvent)
                },
                modifier =
                    Modifier
                        .padding(bottom = 4.dp)
                        .fillMaxWidth()
                        .height(52.dp),
                enabled = uiState.canProceed,
                loading = uiState.isLoading,
                colors = ButtonDefaults.buttonColors(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                content = {
                    Text(text = stringResource(R.string.label_continue))
                },
            )
        }
    }

    // Each message is reported back once shown, so the presenter can drop it from userMessages.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { message ->
            eventSink(InputPhoneNumberEvent.RemoveUserMessage(message))
        },
    )

    // The sheet is composed only while shouldShow is true, and dismissing it relies on the
    // presenter clearing that flag.
    if (uiState.errorBottomSheet.shouldShow) {
        // A missing title falls back to the error label, and a missing message falls back to the
        // unknown label.
        errorBottomSheet(
            title = uiState.errorBottomSheet.title ?: UiString.ofResource(R.string.label_error),
            description =
                AnnotatedString(
                    uiState.errorBottomSheet.message?.content()
                        ?: stringResource(StringRes.label_unknown),
                ),
            onDismissRequest = {
                eventSink(InputPhoneNumberEvent.DismissErrorBottomSheet)
            },
        )
    }

    // Keyed on the flag, so the effect runs when it changes, and the body acts only when it is
    // true. For example, false to true navigates with the current text, such as "812345678", then
    // sends NavigationHandled. If the flag stayed true, the effect would navigate again whenever
    // the screen re-entered composition.
    LaunchedEffect(uiState.shouldNavigateToInputOtp) {
        if (uiState.shouldNavigateToInputOtp) {
            navigateToInputOtp(uiState.phoneNumberInputText)
            eventSink(InputPhoneNumberEvent.NavigationHandled)
        }
    }
}
