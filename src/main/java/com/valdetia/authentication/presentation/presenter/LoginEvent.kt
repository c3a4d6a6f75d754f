package com.valdetia.authentication.presentation.presenter

import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.rennovan.domain.model.ActionType
import login.LoginMethod

/**
 * Everything the login screens send to [AuthenticationViewModel.eventSink].
 */
sealed interface LoginEvent {

    /** An action of the block status bottom sheet was clicked. */
    data class ActionClicked(val type: ActionType) : LoginEvent

    /** Back from a credential prompt to the phone number prompt. */
    data object BackEvent : LoginEvent

    /** The given message was shown and is removed from the state. */
    data class DismissMessage(val message: UserMessage) : LoginEvent

    /** Loads the login configuration again, for example after it failed. */
    data object Continue : LoginEvent

    /** Requests a one-time code for the number of the current OTP prompt. */
    data object OpenOtpPrompt : LoginEvent

    data class LoginMethodSelected(val method: LoginMethod) : LoginEvent

    /** Logs in with the password or one-time code typed in the current prompt. */
    data object SubmitCredentials : LoginEvent

    data class PasswordChanged(val value: String) : LoginEvent

    data class PhoneNumberChanged(val value: String) : LoginEvent

    /** Text of a received SMS; the one-time code is read from it. */
    data class SmsReceived(val message: String) : LoginEvent
}
