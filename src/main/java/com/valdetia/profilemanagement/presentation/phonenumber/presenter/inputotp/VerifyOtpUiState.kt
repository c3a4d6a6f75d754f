package com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp

import com.valdetia.common.presentation.text.UiString
import app.clock.b_2
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Instant as j

/**
 * The default for resendOtpAvailableAt is evaluated on every construction that omits it, not once
 * for the class.
 */
internal data class VerifyOtpUiState(
    val phoneNumber: String = "",
    val otpInputText: String = "",
    val isLoading: Boolean = false,
    val otpCharacterCount: Int = 6,
    val userMessages: List<UiString> = emptyList(),
    val resendOtpAvailableAt: j = b_2.a(kotlinx.datetime.Clock.System).now().plus(60.seconds),
    val nationalCode: String? = "",
    val verifyOtpResult: OtpResult? = null,
    val shouldNavigateToProfile: Boolean = false,
)
