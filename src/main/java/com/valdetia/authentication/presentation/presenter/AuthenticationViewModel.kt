/*
 * Runs a phone-number login screen as a state machine over LoginState. It starts in a phone-number
 * prompt, moves to an OTP or static-password prompt, and ends in a logged-in state. The UI sends
 * LoginEvent values into eventSink, which either updates the state flow directly or launches
 * suspend work on apiCallScope. The login configuration is fetched first and cached in
 * loginMethodOptions; the back, OTP-request and SMS paths all read it, so they depend on it having
 * loaded. API failures become either a block-status bottom sheet, when a block reason can be
 * parsed, or queued user messages on the current state.
 */
package com.valdetia.authentication.presentation.presenter

import com.valdetia.rennovan.domain.model.ActionType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.valdetia.rennovan.domain.model.UserBlockState
import login.LoginMethod
import com.valdetia.authentication.domain.usecase.AuthenticationStateUseCase
import com.valdetia.authentication.domain.usecase.CompleteLoginUseCase
import com.valdetia.authentication.domain.usecase.LoginWithOtpUseCase
import com.valdetia.authentication.domain.usecase.LoginWithStaticPasswordUseCase
import com.valdetia.authentication.presentation.presenter.LoginState.PromptState as CredentialPrompt
import com.valdetia.authentication.presentation.presenter.LoginState.PromptState.OtpPrompt
import com.valdetia.authentication.presentation.presenter.LoginState.PromptState.StaticPasswordPrompt
import com.valdetia.authentication.presentation.presenter.LoginState.PhoneNumberPrompt
import com.valdetia.authentication.presentation.presenter.LoginState.UserLoggedIn
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.usecase.OtpExtractor
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.common.presentation.text.toUserMessage
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import app.model3.PhoneNumber
import app.model3.PhoneNumber.ValidPhoneNumber
import account.restriction.BlockReason
import restrictionusecase.BlockReasonParser
import usecase.BlockStatusSetter
import app.navigation.login.StringResources
import app.clock.getClock
import kotlinx.datetime.toStdlibInstant

/**
 * Many handlers assume a particular state subtype and guard it with check or a cast, so an event
 * that arrives in the wrong state fails with an exception instead of quietly changing the screen.
 */
@HiltViewModel
class AuthenticationViewModel @Inject constructor(
    private val getLoginConfig: AuthenticationStateUseCase,
    private val loginWithPassword: LoginWithStaticPasswordUseCase,
    private val loginWithOtp: LoginWithOtpUseCase,
    private val registerPhoneNumber: CompleteLoginUseCase,
    private val extractOtpFromSms: OtpExtractor,
    private val updateBlockingStateUseCase: BlockStatusSetter,
    private val parseBlockReasonFromError: BlockReasonParser
) : BaseViewModel<LoginState>(PhoneNumberPrompt()) {

    init {
        // Configuration loading starts as soon as the view model is created; the initial
        // PhoneNumberPrompt is the state that startLoginConfiguration's check requires.
        apiCallScope.launch {
            startLoginConfiguration()
        }
    }

    /**
     * Single entry point for UI events: synchronous cases update the state flow in place, while
     * cases that need the network launch on apiCallScope.
     */
    val eventSink: (LoginEvent) -> Unit = { event ->
        when (event) {
            is LoginEvent.ActionClicked -> handleAction(event.type)
            LoginEvent.BackEvent -> handleBack()
            is LoginEvent.DismissMessage -> removeUserMessage(event.message)
            // Continue reruns the configuration load, for example after it ended in
            // LoginConfigurationState.Error; it only passes its checks while the screen is still
            // the phone-number prompt.
            LoginEvent.Continue -> {
                apiCallScope.launch {
                    startLoginConfiguration()
                }
            }
            // The cast fails unless the screen is already an OtpPrompt; loginMethodSelected sets
            // that state before it sends this event.
            LoginEvent.OpenOtpPrompt -> apiCallScope.launch {
                requestNewOtp(
                    (uiState.value as OtpPrompt).phoneNumber
                )
            }
            is LoginEvent.LoginMethodSelected -> loginMethodSelected(event.method)
            LoginEvent.SubmitCredentials -> apiCallScope.launch {
                login()
            }
            is LoginEvent.PasswordChanged -> _uiState.update {
                // Password edits are only valid on the password prompt; check throws
                // IllegalStateException in any other state.
                check(it is StaticPasswordPrompt)
                it.copy(
                    passwordInputText = event.value
                )
            }

            is LoginEvent.PhoneNumberChanged -> _uiState.update { currentState ->
                if (currentState is PhoneNumberPrompt) {
                    // canProceed is recomputed on every keystroke, so it is true only while the
                    // whole text parses as a ValidPhoneNumber.
                    currentState.copy(
                        phoneNumberInputText = event.value,
                        canProceed = PhoneNumber.parse(event.value) is ValidPhoneNumber
                    )
                } else {
                    // Typing events that arrive after leaving the phone prompt are ignored rather
                    // than rejected.
                    currentState
                }
            }

            is LoginEvent.SmsReceived -> apiCallScope.launch {
                fillOtpFromSms(event.message)
            }
        }
    }

    /**
     * Assigned only by a successful startLoginConfiguration; reading it earlier throws
     * UninitializedPropertyAccessException, so back navigation, SMS autofill and OTP requests all
     * rely on the configuration having loaded.
     */
    private lateinit var loginMethodOptions: List<LoginMethod>

    /**
     * Errors reported through the base class only add a dismissible message and leave the rest of
     * the state unchanged.
     */
    override fun handleApiCallError(error: ApiCallError) {
        addUserMessage(error.toUserMessage())
    }

    private fun addUserMessage(message: UserMessage) {
        // Messages accumulate in a list, so adding an equal message twice keeps both copies.
        _uiState.update {
            it.withUserMessages(it.userMessages + message)
        }
    }

    private fun removeUserMessage(message: UserMessage) {
        _uiState.update {
            // The filter drops every entry equal to the dismissed message, so equal duplicates
            // disappear together.
            it.withUserMessages(it.userMessages.filter { msg -> msg != message})
        }
    }

    /**
     * Only closes the block-status sheet; blockReason and the other prompt fields keep their
     * values.
     */
    private fun dismissErrors() {
        _uiState.update {
            when (it) {
                is OtpPrompt -> it.copy(
                    isBlockStatusBottomSheetOpen = false
                )

                is StaticPasswordPrompt -> it.copy(
                    isBlockStatusBottomSheetOpen = false
                )

                else -> it
            }
        }
    }

    private fun parseBlockReason(error: ApiCallError): BlockReason? {
        return parseBlockReasonFromError.parse(error)
    }

    /**
     * Back is only supported from a credential prompt. It rebuilds the phone prompt pre-filled
     * with the already validated number, so canProceed can be true without re-parsing, and it
     * reuses the cached methods so no reload is needed.
     */
    private fun handleBack() {
        _uiState.update {
            when (it) {
                is CredentialPrompt -> {
                    PhoneNumberPrompt(
                        phoneNumberInputText = it.phoneNumber.toString(),
                        loginConfigurationState = LoginConfigurationState.Loaded(loginMethodOptions),
                        canProceed = true
                    )
                }

                else -> error("Cannot handle back press while in $it state")
            }
        }
    }

    /**
     * DEEP_LINK leaves the state untouched, while URL, PHONE and DISMISS all just close the
     * block-status sheet.
     */
    private fun handleAction(type: ActionType) {
        when (type) {
            ActionType.DEEP_LINK -> {}

            ActionType.URL -> dismissErrors()

            ActionType.PHONE -> dismissErrors()

            ActionType.DISMISS -> dismissErrors()
        }
    }

    private fun fillOtpFromSms(message: String) {
        // first throws NoSuchElementException if the cached options contain no OTP method.
        val otpMethod = loginMethodOptions.first { it is LoginMethod.OTP } as LoginMethod.OTP
        if (otpMethod.isAutoFillEnable) {
            // The extractor gets the configured code length together with the SMS text; a null
            // result ends the call with no change, and outside an OtpPrompt the as? cast yields
            // null so nothing is written.
            val otp = extractOtpFromSms.extractOtp(otpMethod.characterCount, message) ?: return
            (uiState.value as? OtpPrompt)?.otpInputText = otp
        }
    }

    /**
     * Sent and Resent mean a request is pending; Idle and Delivered both allow a new request.
     */
    private fun isOtpSent(otpPrompt: OtpPrompt): Boolean =
        otpPrompt.otpSendingState is OtpSendingState.Sent || otpPrompt.otpSendingState is OtpSendingState.Resent

    /**
     * Attempt login using otp or static password depending on UI state.
     * @throws IllegalStateException when the current state is not a credential prompt.
     */
    private suspend fun login() = when (val state = uiState.value) {
        is StaticPasswordPrompt -> loginWithPassword()

        is OtpPrompt -> loginWithOtp()

        else -> error("Can not login in ${state::class.simpleName ?: "current"} state!")
    }

    /**
     * Marks the prompt busy, submits the phone number and typed code, and on success records the
     * user as ACTIVE before switching to UserLoggedIn.
     */
    private suspend fun loginWithOtp() {
        try {
            _uiState.update {
                check(it is OtpPrompt)
                it.copy(
                    isLoginInProgress = true
                )
            }
            // Read after the update so the submitted values come from the busy state.
            val state = uiState.value as OtpPrompt
            loginWithOtp.invoke(
                phoneNumber = state.phoneNumber,
                otp = state.otpInputText
            )
            // Reached only when the login call returned without throwing an ApiCallError.
            updateBlockingStateUseCase.set(UserBlockState.ACTIVE)
            _uiState.update {
                UserLoggedIn
            }
        } catch (e: ApiCallError) {
            // A parseable block reason takes priority over a generic error message; both branches
            // clear isLoginInProgress so the prompt can be used again.
            val blockReason = parseBlockReason(e)
            _uiState.update {
                check(it is OtpPrompt)
                if (blockReason != null) {
                    it.copy(
                        blockReason = blockReason,
                        isBlockStatusBottomSheetOpen = true,
                        isLoginInProgress = false
                    )
                } else {
                    it.copy(
                        isLoginInProgress = false,
                        userMessages = it.userMessages + e.toUserMessage()
                    )
                }
            }
        }
    }

    /**
     * Same flow as loginWithOtp, but it sends the typed password instead of a code.
     */
    private suspend fun loginWithPassword() {
        try {
            _uiState.update {
                check(it is StaticPasswordPrompt)
                it.copy(
                    isLoginInProgress = true
                )
            }
            val state = uiState.value as StaticPasswordPrompt
            loginWithPassword.invoke(state.phoneNumber, state.passwordInputText)
            updateBlockingStateUseCase.set(UserBlockState.ACTIVE)
            _uiState.update {
                UserLoggedIn
            }
        } catch (e: ApiCallError) {
            // As in the OTP path, a block reason opens the bottom sheet and any other error is
            // appended as a message.
            val blockReason = parseBlockReason(e)
            _uiState.update {
                check(it is StaticPasswordPrompt)
                if (blockReason != null) {
                    it.copy(
                        blockReason = blockReason,
                        isBlockStatusBottomSheetOpen = true,
                        isLoginInProgress = false
                    )
                } else {
                    it.copy(
                        isLoginInProgress = false,
                        userMessages = it.userMessages + e.toUserMessage()
                    )
                }
            }
        }
    }

    /**
     * Moves Idle to Sent and any other non-pending state, such as Delivered, to Resent, then calls
     * the register use case and records Delivered with an expiry time.
     */
    private suspend fun requestNewOtp(phoneNumber: ValidPhoneNumber) {
        try {
            // Because update is inline, the return inside it leaves requestNewOtp entirely, so no
            // second network call starts while one is pending.
            _uiState.update {
                check(it is OtpPrompt)
                // A request is already in flight
                if (isOtpSent(it)) return
                it.copy(
                    otpSendingState = if (it.otpSendingState is OtpSendingState.Idle)
                        OtpSendingState.Sent
                    else OtpSendingState.Resent
                )
            }
            registerPhoneNumber.invoke(phoneNumber)
            _uiState.update {
                check(it is OtpPrompt)
                // The expiry is the current clock time plus the configured OTP timeout; for
                // example, with a timeout of 60 seconds, a request delivered at time T gets an
                // expiry of T plus 60 seconds.
                val otpMethod = loginMethodOptions.first { method -> method is LoginMethod.OTP } as LoginMethod.OTP
                it.copy(
                    otpSendingState = OtpSendingState.Delivered(
                        Clock.getClock().now().toStdlibInstant() + otpMethod.timeout
                    )
                )
            }
        } catch (e: ApiCallError) {
            _uiState.update {
                check(it is OtpPrompt)
                val state = it
                // NotFound sends the user back to the phone prompt with an invalid-number message
                // added after the earlier messages.
                if (e is ApiCallError.ClientError.NotFound) {
                    PhoneNumberPrompt(
                        canProceed = true,
                        phoneNumberInputText = state.phoneNumber.toString(),
                        loginConfigurationState = LoginConfigurationState.Loaded(
                            loginMethodOptions
                        ),
                        userMessages = state.userMessages + UserMessage(UiString.ofResource(StringResources.message_invalid_phone_number)),
                    )
                } else {
                    // Other errors reset the state to Idle so the user can ask again; the check
                    // expects the state to still be the Sent or Resent set by the first update.
                    check(state.otpSendingState is OtpSendingState.Sent || state.otpSendingState is OtpSendingState.Resent) { "${state.otpSendingState} is not correct state!" }
                    state.copy(
                        otpSendingState = OtpSendingState.Idle,
                        userMessages = state.userMessages + e.toUserMessage()
                    )
                }
            }
        }
    }

    /**
     * Ignored unless the screen is the phone prompt; a number that does not parse adds a message
     * and leaves the screen where it is.
     */
    private fun loginMethodSelected(method: LoginMethod) {
        val state = uiState.value
        if (state is PhoneNumberPrompt) {
            val phoneNumber = PhoneNumber.parse(state.phoneNumberInputText) as? ValidPhoneNumber
                ?: return addUserMessage(UserMessage(UiString.ofResource(StringResources.message_invalid_phone_number)))
            when (method) {
                is LoginMethod.OTP -> {
                    _uiState.update {
                        // The cast requires the configuration to be Loaded; the OTP method taken
                        // from it supplies the code length for the new prompt.
                        val loginConfigurationState =
                            state.loginConfigurationState as LoginConfigurationState.Loaded

                        val otpMethod =
                            loginConfigurationState.methods.first { option -> option is LoginMethod.OTP } as LoginMethod.OTP
                        OtpPrompt(phoneNumber, otpMethod.characterCount)
                    }
                    // Requests the first code right after entering the OTP prompt; the state must
                    // already be OtpPrompt for that event's cast.
                    eventSink.invoke(LoginEvent.OpenOtpPrompt)
                }

                // The static-password path needs no server call before showing its prompt.
                LoginMethod.StaticPassword -> {
                    _uiState.update {
                        StaticPasswordPrompt(phoneNumber)
                    }
                }
            }
        }
    }

    /**
     * Shows Loading, fetches and caches the methods, then shows Loaded; an ApiCallError leaves
     * Error, which Continue can retry, and each step checks that the screen is still the phone
     * prompt.
     */
    private suspend fun startLoginConfiguration() {
        try {
            _uiState.update {
                check(it is PhoneNumberPrompt)
                it.copy(
                    loginConfigurationState = LoginConfigurationState.Loading
                )
            }
            loginMethodOptions = getLoginConfig.invoke().loginMethodOptions
            _uiState.update {
                check(it is PhoneNumberPrompt)
                it.copy(
                    loginConfigurationState = LoginConfigurationState.Loaded(loginMethodOptions)
                )
            }
        } catch (e: ApiCallError) {
            _uiState.update {
                check(it is PhoneNumberPrompt)
                it.copy(
                    loginConfigurationState = LoginConfigurationState.Error
                )
            }
        }
    }
}
