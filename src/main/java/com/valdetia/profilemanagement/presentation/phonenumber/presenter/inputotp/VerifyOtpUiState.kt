/*
 * Immutable screen state for entering a one-time code, replaced through copy() rather than changed
 * in place.
 */
package com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp

import com.valdetia.common.presentation.text.UiString
import app.clock.getClock
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Instant

data class VerifyOtpUiState(
    val phoneNumber: String = "",
    val otpInputText: String = "",
    val isLoading: Boolean = false,
    val otpCharacterCount: Int = 6,
    val userMessages: List<UiString> = emptyList(),
    val resendOtpAvailableAt: Instant = kotlinx.datetime.Clock.getClock().now().plus(60.seconds),
    val nationalCode: String? = "",
    val verifyOtpResult: OtpResult? = null,
    val shouldNavigateToProfile: Boolean = false,
)
