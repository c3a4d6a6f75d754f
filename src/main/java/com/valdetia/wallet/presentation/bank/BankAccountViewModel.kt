/*
 * Backs a screen that edits the user's IBAN, keeping the input without its country prefix and
 * adding the prefix back only when validating or saving. State starts from the current IBAN passed
 * in the args, and the IBAN format is filled in later from remote config. UI actions come in
 * through eventSink: typing updates the input and whether saving is allowed, Save stores the new
 * IBAN through the use case, and ShowError drops a shown message. Messages for API errors are
 * added to the same state.
 */
package com.valdetia.wallet.presentation.bank

import androidx.annotation.VisibleForTesting
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.ShowingMessage
import com.valdetia.common.presentation.text.toShowingMessage
import com.valdetia.config.domain.usecase.GetRemoteConfigUseCase
import com.valdetia.wallet.domain.usecase.UpdateBankAccountInformationUseCase
import com.valdetia.wallet.presentation.BankAccountArgs
import iban.Iban
import iban.removeIbanPrefix
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.collections.plus

/**
 * Prepended to the 24 typed characters to form the full 26-character IBAN checked by Iban.isValid
 * and Iban.parse.
 */
private const val IBAN_PREFIX = "IR"

internal class BankAccountViewModel(
    private val updateBankAccountInformation: UpdateBankAccountInformationUseCase,
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
    private val args: BankAccountArgs
) : BaseViewModel<BankAccountUiState>(
    defaultUiState = BankAccountUiState(
        iban = args.currentIban,
        ibanValue = args.currentIban?.let {
            /**
             * A null current IBAN gives an empty input field instead of null.
             */
            removeIbanPrefix(it)
        }.orEmpty()
    )
) {

    val eventSink: (BankAccountEvent) -> Unit = { event ->
        when (event) {
            is BankAccountEvent.IbanChanged -> {
                onIbanChanged(event.value)
            }

            BankAccountEvent.Save -> {
                // Launched here because saveNewIban suspends.
                apiCallScope.launch {
                    saveNewIban()
                }
            }

            is BankAccountEvent.ShowError -> {
                removeMessage(event.message)
            }
        }
    }

    init {
        apiCallScope.launch {
            // Runs asynchronously, so the state has no ibanFormat until the config call returns.
            val ibanFormat = (getRemoteConfigUseCase()).walletConfig.ibanFormat
            _uiState.update {
                it.copy(ibanFormat = ibanFormat)
            }
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        addMessage(toShowingMessage(error))
    }

    private fun removeMessage(message: ShowingMessage) {
        // Filtering by equality also removes any duplicate copies of the same message.
        _uiState.update { it.copy(messages = it.messages.filter { m -> m != message }) }
    }

    @VisibleForTesting
    internal suspend fun saveNewIban() {
        _uiState.update {
            // Set before the try so the button shows Loading until Success or Error replaces it.
            it.copy(buttonState = ButtonState.Loading)
        }
        try {
            val ibanWithPrefix = IBAN_PREFIX + _uiState.value.ibanValue
            val ibanValue = Iban.parse(ibanWithPrefix)
            // A null parse result sets Error and returns without calling the use case.
            if (ibanValue != null) {
                updateBankAccountInformation.invoke(
                    ibanValue
                )
            } else {
                _uiState.update {
                    it.copy(buttonState = ButtonState.Error)
                }
                return
            }
            // Reached only when the use case returned without throwing.
            _uiState.update {
                it.copy(buttonState = ButtonState.Success)
            }
        } catch (e: ApiCallError) {
            _uiState.update {
                it.copy(buttonState = ButtonState.Error)
            }
        }
    }

    @VisibleForTesting
    internal fun onIbanChanged(iban: String) {
        // Input of more than 24 characters matches neither branch, so the state and the stored
        // input stay as they were.
        if (iban.length < 24) {
            _uiState.update {
                it.copy(
                    ibanValue = iban,
                    shouldShowInquiry = false,
                    isButtonEnabled = false
                )
            }
            return
        }
        if (iban.length == 24) {
            // For example, 24 typed digits become "IR" plus those digits, 26 characters, before
            // validation.
            val validIban = Iban.isValid(IBAN_PREFIX + iban)
            _uiState.update {
                it.copy(
                    ibanValue = iban,
                    shouldShowInquiry = !validIban,
                    // Saving is only offered for a valid IBAN that differs from the current one
                    isButtonEnabled = validIban && iban != (it.iban?.let { ib -> removeIbanPrefix(ib) })
                )
            }
        }
    }

    private fun addMessage(message: ShowingMessage) {
        _uiState.update {
            it.copy(messages = it.messages + message)
        }
    }

    // Creates the view model for a given BankAccountArgs.
    interface BankAccountViewModelFactory {
        fun create(
            args: BankAccountArgs
        ): BankAccountViewModel

    }

}
