/*
 * Drives an IBAN registration screen through a single `IbanRegistrationUiState` that holds the
 * current phase and a list of user messages. On creation it loads the verification fee, the
 * eligible banks and any registered IBAN. It then chooses between an input prompt and an
 * insufficient-balance phase. Submitted digits are validated and checked against an already
 * verified registration. They are then sent for verification while the phase shows progress. The
 * loaded `wallet` and `eligibleBanks` fields are shared with later prompts, so the init load must
 * succeed before any prompt is built.
 */
package com.valdetia.wallet.presentation.registration

import app.content.InstantCashOutEligibleBanks
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.text.PersianNumberFormatter
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.wallet.domain.iban.GetIbanStatusUseCase
import com.valdetia.wallet.domain.iban.GetInstantCashOutEligibleBanksUseCase
import com.valdetia.wallet.domain.iban.GetRegisteredIbanUseCase
import com.valdetia.wallet.domain.iban.Iban
import com.valdetia.wallet.domain.iban.SubmitIbanUseCase
import com.valdetia.wallet.domain.iban.VerificationStatus
import com.valdetia.wallet.domain.iban.isVerificationActionable
import com.valdetia.wallet.domain.iban.numericPart
import com.valdetia.wallet.domain.usecase.CanWalletAffordVerificationFeeUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model3.Currency
import app.navigation.destinations.StringIds
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IbanRegistrationViewModel @Inject internal constructor(
    private val getRegisteredIban: GetRegisteredIbanUseCase,
    private val getIbanVerificationFee: GetIbanStatusUseCase,
    private val getInstantCashOutEligibleBanks: GetInstantCashOutEligibleBanksUseCase,
    private val verifyAndRegisterIban: SubmitIbanUseCase,
    private val formatCurrency: PersianNumberFormatter,
    private val canWalletAffordVerificationFee: CanWalletAffordVerificationFeeUseCase,
) : BaseViewModel2<IbanRegistrationUiState>(IbanRegistrationUiState(IbanRegistrationPhase.Initialization)) {

    /**
     * Fee from `getIbanVerificationFee`, set only in init. `createIbanInputState` and
     * `chargedForVerificationMessage` call `requireNotNull` on it, so they throw if this load has
     * not succeeded.
     */
    private var wallet: Currency? = null
    private var eligibleBanks: InstantCashOutEligibleBanks? = null

    init {
        apiCallScope.launch {
            try {
                // The fee and banks are loaded before `moveToInitialPhase` because the prompt
                // phase needs both. If any call here throws `ApiCallError`, the phase stays
                // `Initialization` and only a message is added.
                wallet = getIbanVerificationFee()
                eligibleBanks = getInstantCashOutEligibleBanks()
                // Prefills the input with the digits of the registered IBAN, or with an empty
                // string when none is registered.
                val iban = getRegisteredIban()?.iban?.numericPart() ?: ""
                moveToInitialPhase(iban)
            } catch (ex: ApiCallError) {
                _uiState.update { it.copy(userMessages = it.userMessages + ex.toUserMessage()) }
            }
        }
    }

    /**
     * Submit and prompt-again events run suspend work in `apiCallScope`. Dismissing a message
     * updates state synchronously.
     */
    val eventSink: (IbanRegistrationEvent) -> Unit = { event ->
        when (event) {
            is IbanRegistrationEvent.SubmitIban -> apiCallScope.launch { registerIban(iban = event.iban) }
            IbanRegistrationEvent.PromptAgain -> apiCallScope.launch { promptIbanAgain() }
            is IbanRegistrationEvent.DismissMessage -> removeMessage(event.message)
        }
    }

    private fun duplicateIbanMessage() = UserMessage(
        content = UiString.ofResource(StringIds.duplicate_iban_input),
        tone = UserMessage.Tone.Warning,
    )

    private suspend fun registerIban(iban: String) {
            // The digits-only form is kept so a failed submission can restore exactly what the
            // user typed.
            val numericIban = iban
            // The input holds only the digits; the country code is prepended here
            val iban = "IR" + iban
            var isInputValueValid = Iban.isValid(iban)
            _uiState.update {
                val prompt = it.phase
                // Submission is only valid from the prompt phase; any other phase throws
                // `IllegalStateException`. The validity flag is stored before the early return so
                // the UI can mark invalid input.
                check(prompt is IbanRegistrationPhase.Prompt)
                it.copy(phase = prompt.copy(isInputValueValid = isInputValueValid))
            }
            if (!isInputValueValid) return

            val validIban = Iban(iban)
            // A failed duplicate lookup adds the error message and leaves the prompt unchanged.
            val alreadyRegistered = try {
                isAlreadyRegistered(iban = validIban)
            } catch (ex: ApiCallError) {
                _uiState.update { it.copy(userMessages = it.userMessages + ex.toUserMessage()) }
                return
            }
            if (alreadyRegistered) {
                _uiState.update { it.copy(userMessages = it.userMessages + duplicateIbanMessage()) }
                return
            }

            // The phase moves to `InProgress` only after validation and the duplicate check pass.
            _uiState.update { it.copy(phase = IbanRegistrationPhase.InProgress) }
            try {
                val result = verifyAndRegisterIban(validIban)
                val phase = result.toIbanPhase()
                _uiState.update { it.copy(
                    phase = phase,
                    userMessages = if (result.isVerificationActionable()) {
                        // The charge notice is added only when `isVerificationActionable` holds
                        // for the result; otherwise the messages are kept as they are.
                        it.userMessages + chargedForVerificationMessage()
                    } else it.userMessages,
                ) }
            } catch (ex: ApiCallError) {
                // On failure the prompt is rebuilt from `numericIban`, without the "IR" prefix, so
                // the input field gets back the digits the user entered.
                _uiState.update { it.copy(
                    phase = createIbanInputState(iban = numericIban),
                    userMessages = it.userMessages + ex.toUserMessage(),
                ) }
            }
    }

    private fun removeMessage(message: UserMessage) {
        _uiState.update {
            // Removes every entry equal to `message`, so duplicates of the same message disappear
            // together.
            val messages = it.userMessages.filterNot { it == message }
            it.copy(userMessages = messages)
        }
    }

    private fun createIbanInputState(iban: String): IbanRegistrationPhase.Prompt = IbanRegistrationPhase.Prompt(
        verificationFee = requireNotNull(wallet),
        eligibleBanks = eligibleBanks,
        initialInputValue = iban,
    )

    /**
     * The fee's `value` is formatted by `formatNumber` and inserted into the
     * charged-for-verification string.
     */
    private fun chargedForVerificationMessage(): UserMessage = UserMessage(
        content = UiString.ofFormat(StringIds.x_tomans_charged_for_verification, requireNotNull(wallet).value.let(formatCurrency::formatNumber)),
        tone = UserMessage.Tone.Info,
    )

    /**
     * Returns true only when a registered IBAN exists, its status is `Verified` and it equals the
     * submitted IBAN. An unverified registration of the same IBAN still lets submission proceed.
     */
    private suspend fun isAlreadyRegistered(iban: Iban): Boolean {
        val registeredIban = getRegisteredIban()
        return registeredIban != null
                && registeredIban.verificationStatus is VerificationStatus.Verified
                && iban == registeredIban.iban
    }

    override fun handleApiCallError(error: ApiCallError) {
        // Handled in individual launches
    }

    private suspend fun moveToInitialPhase(iban: String) {
        val phase = resolveInitialPhase(iban = iban)
        _uiState.update { it.copy(phase = phase) }
    }

    private suspend fun promptIbanAgain() {
        _uiState.update {
            val mismatch = it.phase
            check(mismatch is IbanRegistrationPhase.OwnershipMismatch)
            // `update` is inline, so this `return` exits `promptIbanAgain` itself and leaves state
            // unchanged. Repeated taps while a reload is running are ignored.
            if (mismatch.isPromptAgainInProgress) return
            it.copy(phase = mismatch.copy(isPromptAgainInProgress = true))
        }
        try {
            // The initial phase is resolved again with an empty input. If that fails, the
            // in-progress flag is cleared so the user can retry; `check` throws if the phase has
            // meanwhile left `OwnershipMismatch`.
            moveToInitialPhase(iban = "")
        } catch (ex: ApiCallError) {
            _uiState.update {
                val mismatch = it.phase
                check(mismatch is IbanRegistrationPhase.OwnershipMismatch)
                it.copy(
                    phase = mismatch.copy(isPromptAgainInProgress = false),
                    userMessages = it.userMessages + ex.toUserMessage(),
                )
            }
        }
    }

    /**
     * Returns a prompt prefilled with `iban` when the wallet can afford the fee, and
     * `InsufficientBalance` otherwise.
     */
    private suspend fun resolveInitialPhase(iban: String): IbanRegistrationPhase {
        val canAffordVerification = canWalletAffordVerificationFee()
        return if (canAffordVerification) {
            createIbanInputState(iban)
        } else IbanRegistrationPhase.InsufficientBalance
    }
}
