package com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp

import com.valdetia.common.presentation.text.UiString

/**
 * Events the OTP screen sends to [InputOtpViewModel].
 */
sealed interface InputOtpEvent {
    data object VerifyOtp : InputOtpEvent

    data class OtpInputChanged(val text: String) : InputOtpEvent

    data object ResendOtp : InputOtpEvent

    data class OtpDigitEntered(val digit: String) : InputOtpEvent

    data class ErrorDismissed(val error: UiString) : InputOtpEvent

    data object NavigateToProfile : InputOtpEvent

    data object ClearResult : InputOtpEvent

    data object ClearNavigation : InputOtpEvent
}
