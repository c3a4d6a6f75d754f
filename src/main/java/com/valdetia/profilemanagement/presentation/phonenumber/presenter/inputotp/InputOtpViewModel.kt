/*
 * Drives the OTP entry screen: UI events enter through eventSink, which updates a single
 * VerifyOtpUiState held by the base view model and launches verify or resend calls in
 * apiCallScope. Verification reads the typed code from state, records analytics, and reports
 * success or failure through verifyOtpResult, while a successful resend stamps a new
 * resendOtpAvailableAt. Both network paths raise isLoading before launching and lower it in
 * finally. Result, navigation and message fields are one-shot values that the UI resets by sending
 * ClearResult, ClearNavigation or ErrorDismissed.
 */
package com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp

import analytics.OtpAnalytics
import app.clock.getClock
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.usecase.OtpExtractor
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.toErrorPair
import com.valdetia.common.presentation.text.toUserMessage
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.SendPhoneNumberUseCase
import domain.VerifyOtpUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.seconds

/**
 * Built through Factory so the phone number and optional national code arrive at runtime and seed
 * the initial state.
 */
@HiltViewModel(assistedFactory = InputOtpViewModel.Factory::class)
class InputOtpViewModel @AssistedInject constructor(
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val extractOtpUseCase: OtpExtractor,
    private val sendPhoneNumberUseCase: SendPhoneNumberUseCase,
    @Assisted("nationalCode") val nationalCode: String?,
    @Assisted("phoneNumber") val phoneNumber: String
) : BaseViewModel<VerifyOtpUiState>(
    VerifyOtpUiState(phoneNumber = phoneNumber, nationalCode = nationalCode)
) {
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("nationalCode") nationalCode: String?,
            @Assisted("phoneNumber") phoneNumber: String
        ): InputOtpViewModel
    }

    val eventSink: (InputOtpEvent) -> Unit = { event ->
        when (event) {
            is InputOtpEvent.VerifyOtp -> {
                OtpAnalytics.otpSubmitted(resending = false)
                // Set before launch so loading shows at once, before the coroutine starts.
                _uiState.update { it.copy(isLoading = true) }
                apiCallScope.launch {
                    try {
                        // Reads the code from state when the coroutine runs, so it uses whatever
                        // OtpInputChanged or OtpDigitEntered stored last.
                        verifyOtpUseCase(uiState.value.otpInputText)
                        OtpAnalytics.otpVerified()
                        _uiState.update { it.copy(verifyOtpResult = OtpResult.Verified) }
                    } catch (error: ApiCallError) {
                        val errorText = error.toErrorPair()
                        // Prefers the second part of the error pair; only when it is null does the
                        // generic user message fill in, e.g. a pair of (title, null) yields
                        // Failed(title, user message text).
                        val message = errorText.second ?: error.toUserMessage().content

                        OtpAnalytics.otpFailed(error.message.orEmpty())

                        _uiState.update {
                            it.copy(
                                verifyOtpResult = OtpResult.Failed(
                                    errorText.first,
                                    message
                                )
                            )
                        }
                    } finally {
                        // Runs after success, a caught ApiCallError or any other exception, so
                        // loading is cleared on every exit from the try block.
                        _uiState.update { it.copy(isLoading = false) }
                    }
                }
            }

            is InputOtpEvent.OtpInputChanged -> {
                _uiState.update { it.copy(otpInputText = event.text) }
            }

            InputOtpEvent.ResendOtp -> {
                OtpAnalytics.otpSubmitted(resending = true)
                _uiState.update { it.copy(isLoading = true) }
                apiCallScope.launch {
                    try {
                        sendPhoneNumberUseCase(uiState.value.phoneNumber)
                        // The next resend becomes available 60 seconds from now
                        _uiState.update { state ->
                            state.copy(
                                resendOtpAvailableAt = Clock.getClock().now()
                                    .plus(60.seconds)
                            )
                        }
                    } catch (error: ApiCallError) {
                        // A failed resend reports through the same verifyOtpResult Failed slot as
                        // a failed verification, with the same title and message fallback, but
                        // records no analytics.
                        val errorText = error.toErrorPair()
                        _uiState.update {
                            it.copy(
                                verifyOtpResult = OtpResult.Failed(
                                    errorText.first,
                                    errorText.second ?: error.toUserMessage().content
                                )
                            )
                        }
                    } finally {
                        _uiState.update { it.copy(isLoading = false) }
                    }
                }
            }

            is InputOtpEvent.OtpDigitEntered -> {
                apiCallScope.launch {
                    // The state's otpCharacterCount is passed as the length argument for
                    // extraction.
                    updateOtpDigit(event.digit, uiState.value.otpCharacterCount)
                }
            }

            is InputOtpEvent.ErrorDismissed -> {
                removeError(event.error)
            }

            InputOtpEvent.NavigateToProfile -> {
                // Clears the result and raises the navigation flag in one update; the flag stays
                // true until ClearNavigation resets it.
                _uiState.update {
                    it.copy(verifyOtpResult = null, shouldNavigateToProfile = true)
                }
            }

            InputOtpEvent.ClearResult -> {
                _uiState.update { it.copy(verifyOtpResult = null) }
            }

            InputOtpEvent.ClearNavigation -> {
                _uiState.update { it.copy(shouldNavigateToProfile = false) }
            }
        }
    }

    private fun addError(error: UiString) {
        _uiState.update { it.copy(userMessages = it.userMessages + error) }
    }

    private fun removeError(error: UiString) {
        // Drops every entry equal to error, so duplicates queued by addError all go at once.
        _uiState.update { state -> state.copy(userMessages = state.userMessages.filter { it != error }) }
    }

    /**
     * Turns an ApiCallError handed over by the base class into a queued entry in userMessages.
     */
    override fun handleApiCallError(error: ApiCallError) {
        addError(error.toUserMessage().content)
    }

    fun updateOtpDigit(digit: String, index: Int) {
        // When extraction yields null, the current otpInputText is left unchanged.
        val otp = extractOtpUseCase.extractOtp(length = index, smsContent = digit)
        if (otp != null) {
            _uiState.update { it.copy(otpInputText = otp) }
        }
    }

}
