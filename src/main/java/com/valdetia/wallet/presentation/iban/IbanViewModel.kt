/*
 * Drives the IBAN screen. On creation it loads the registered IBAN and shows either a cash-out ban
 * with its fee or the normal screen with eligible banks. UI events arrive through eventSink and
 * move registrationPhase between Hidden, Prompt and InProgress. Registration validates the typed
 * digits, rejects the IBAN that is already registered, calls the use case and reports the outcome
 * as queued user messages. Every handler that changes the screen requires the Normal state.
 */
package com.valdetia.wallet.presentation.iban

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.wallet.domain.iban.FindRegisteredIbanUseCase
import com.valdetia.wallet.domain.iban.GetIbanStatusUseCase
import com.valdetia.wallet.domain.iban.GetInstantCashOutEligibleBanksUseCase
import com.valdetia.wallet.domain.iban.GetRegisteredIbanUseCase
import com.valdetia.wallet.domain.iban.Iban
import com.valdetia.wallet.domain.iban.VerificationStatus
import com.valdetia.wallet.domain.iban.numericPart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation.destinations.StringIds
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IbanViewModel @Inject constructor(
    private val getIbanVerificationFee: GetIbanStatusUseCase,
    private val getRegisteredIban: GetRegisteredIbanUseCase,
    private val getInstantCashOutEligibleBanks: GetInstantCashOutEligibleBanksUseCase,
    private val registerIban: FindRegisteredIbanUseCase,
) : BaseViewModel2<IbanUiState>(IbanUiState.Initialization) {

    init {
        // The state stays Initialization until both lookups in getInitialState finish.
        apiCallScope.launch {
            val initialState = getInitialState()
            _uiState.update { initialState }
        }
    }

    /**
     * This is the single entry point for UI events. Only registration runs in a coroutine; the
     * other events update state synchronously.
     */
    val eventSink: (IbanEvent) -> Unit = { event ->
        when (event) {
            IbanEvent.ShowIbanDetails -> showIbanDetails()
            is IbanEvent.RegisterIban ->
                apiCallScope.launch {
                    registerIban(event.iban)
                }
            IbanEvent.BackEvent -> resetRegistrationPhase()
            is IbanEvent.DismissMessage -> dismissUserMessage(event.message)
        }
    }

    private fun dismissUserMessage(message: UserMessage) {
        _uiState.update {
            // Events are valid only on the Normal screen; in any other state check throws
            // IllegalStateException.
            check(it is IbanUiState.Normal)
            it.copy(
                userMessages = it.userMessages.filterNot { userMessage -> userMessage == message },
            )
        }
    }

    private fun showIbanDetails() {
        _uiState.update {
            check(it is IbanUiState.Normal)
            // Prefills the prompt with the registered IBAN's numeric part, or leaves the input
            // empty when none is registered.
            val initialValue = it.iban?.iban?.numericPart().orEmpty()
            it.copy(
                registrationPhase = IbanInputState.Prompt(
                    initialInputValue = initialValue,
                ),
            )
        }
    }

    private fun resetRegistrationPhase() {
        _uiState.update {
            check(it is IbanUiState.Normal)
            it.copy(registrationPhase = IbanInputState.Hidden)
        }
    }

    private suspend fun registerIban(numericPart: String) {
        // The user only enters the part after the country code
        val iban = "IR" + numericPart
        // The validity result is written into the open prompt first, so invalid input only marks
        // the field and then returns.
        val isValidIban =
            Iban.isValid(iban).also { isValid ->
                _uiState.update {
                    check(it is IbanUiState.Normal)
                    val currentState = it.registrationPhase

                    // Registration requires the prompt to be showing; if it is called from Hidden
                    // or InProgress, this check throws.
                    check(currentState is IbanInputState.Prompt)

                    it.copy(
                        registrationPhase =
                            currentState.copy(
                                isInputValueValid = isValid,
                            ),
                    )
                }
            }

        if (!isValidIban) {
            return
        }

        val validIban = Iban(iban)
        val currentState = uiState.value
        check(currentState is IbanUiState.Normal)
        val currentIban = currentState.iban?.iban

        // Submitting the IBAN that is already registered adds a warning and leaves the prompt open
        // without calling the use case.
        if (currentIban == validIban) {
            _uiState.update {
                check(it is IbanUiState.Normal)
                it.copy(userMessages = it.userMessages + duplicateIbanMessage())
            }

            return
        }

        _uiState.update {
            check(it is IbanUiState.Normal)
            // This is set before the network call so the UI can show progress; both outcomes below
            // move the state out of InProgress.
            it.copy(registrationPhase = IbanInputState.InProgress)
        }

        try {
            // The explicit invoke calls the injected use case rather than this private function of
            // the same name.
            val newIban = registerIban.invoke(validIban)

            _uiState.update {
                check(it is IbanUiState.Normal)
                it.copy(
                    registrationPhase = IbanInputState.Hidden,
                    userMessages = it.userMessages + ibanRegisteredMessage(),
                    iban = newIban,
                )
            }
        } catch (ex: ApiCallError) {
            _uiState.update {
                check(it is IbanUiState.Normal)
                it.copy(
                    userMessages = it.userMessages + ex.toUserMessage(),
                    registrationPhase =
                        IbanInputState.Prompt(
                            initialInputValue = numericPart,
                        ),
                )
            }
        }
    }

    private suspend fun getInitialState(): IbanUiState {
        // An Overdue status short-circuits to the ban state with the fee from
        // getIbanVerificationFee. Eligible banks are fetched only for the Normal screen, whose
        // iban may be null.
        val iban = getRegisteredIban()
        val bannedState =
            when (iban?.verificationStatus) {
                is VerificationStatus.Overdue ->
                    IbanUiState.BannedFromCashOut(
                        getIbanVerificationFee(),
                    )
                else -> null
            }

        if (bannedState != null) return bannedState

        return IbanUiState.Normal(
            iban = iban,
            eligibleBanks = getInstantCashOutEligibleBanks(),
        )
    }

    /**
     * The base error hook does nothing here; registerIban handles ApiCallError in its own catch.
     */
    override fun handleApiCallError(error: ApiCallError) = Unit

    private fun ibanRegisteredMessage() =
        UserMessage(
            UiString.ofResource(StringIds.iban_registered),
            UserMessage.Tone.Success,
        )

    private fun duplicateIbanMessage() =
        UserMessage(
            UiString.ofResource(StringIds.duplicate_iban_input),
            UserMessage.Tone.Warning,
        )
}
