package com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp

import com.valdetia.common.presentation.text.UiString

/**
 * Represents the outcome of an OTP verification attempt.
 */
sealed interface OtpResult {

    data object Verified : OtpResult

    /**
     * Either part may be null, so consumers must handle missing text.
     */
    data class Failed(
        val title: UiString?,
        val message: UiString?
    ) : OtpResult

}
