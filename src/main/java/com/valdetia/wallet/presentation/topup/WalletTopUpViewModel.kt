/*
 * Drives the wallet top-up screen. State starts with both the minimum and the entered amount set
 * to the destination's minTopUp, and each WalletTopUpEvent from eventSink updates it. TopUpWallet
 * runs in apiCallScope, checks the amount and stores a URL from GetTopUpWalletURLUseCase.
 * TopUpWalletLaunched clears that URL, and UserMessageShown drops a message queued by
 * handleApiCallError.
 */
package com.valdetia.wallet.presentation.topup

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.wallet.domain.usecase.GetTopUpWalletURLUseCase
import com.valdetia.wallet.presentation.WalletTopUpDestination
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model3.Currency
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = WalletTopUpViewModel.Factory::class)
class WalletTopUpViewModel @AssistedInject constructor(
    private val getTopUpWalletURLUseCase: GetTopUpWalletURLUseCase,
    @Assisted private val args: WalletTopUpDestination,
) : BaseViewModel2<WalletTopUpUiState>(
    initialState = WalletTopUpUiState(
        minTopUp = Currency(args.minTopUp),
        userTopUpInput = Currency(args.minTopUp),
    )
) {
    @AssistedFactory
    fun interface Factory {
        fun create(args: WalletTopUpDestination): WalletTopUpViewModel
    }

    val eventSink: (WalletTopUpEvent) -> Unit = { event -> handleEvent(event) }

    private fun handleEvent(event: WalletTopUpEvent) = when (event) {
        is WalletTopUpEvent.UserMessageShown -> removeUserMessage(event.message)
        is WalletTopUpEvent.TopUpUserInput -> _uiState.update { it.copy(userTopUpInput = event.topUpAmount) }
        WalletTopUpEvent.TopUpWallet -> apiCallScope.launch { topUpWallet() }
        // Clearing the URL after launch keeps later state emissions from carrying the same URL
        // again.
        WalletTopUpEvent.TopUpWalletLaunched -> _uiState.update { it.copy(topUpWalletUrl = null) }
    }

    private fun appendUserMessage(message: UiString) =
        _uiState.update {
            it.copy(userMessages = it.userMessages + message)
        }

    /**
     * Removes every equal entry, so duplicates appended without deduplication all go at once.
     */
    private fun removeUserMessage(message: UiString) =
        _uiState.update {
            it.copy(
                userMessages = it.userMessages.filter { msg -> msg != message }
            )
        }

    // Requests a payment URL only when the entered amount reaches the minimum; otherwise flags the input.
    private suspend fun topUpWallet() {
        // This snapshot is taken before the suspend call, so the amount sent is the one entered
        // when the check ran.
        val uiState = _uiState.value
        (uiState.userTopUpInput >= uiState.minTopUp).let {
            // Equality passes: with minTopUp 10, an input of 10 requests a URL, while an input of
            // 5 only sets the flag.
            if (it) {
                val url = getTopUpWalletURLUseCase(uiState.userTopUpInput.value)
                _uiState.update { state ->
                    state.copy(
                        isTopUpInputWrong = false,
                        topUpWalletUrl = url
                    )
                }
            } else {
                _uiState.update { state -> state.copy(isTopUpInputWrong = true) }
            }
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        appendUserMessage(error.resolveMessage())
    }
}
