/*
 * Loads the wallet balance into a UI state flow that starts as Loading. Construction starts one
 * fetch, and each retry event starts another, both launched in apiCallScope. Every fetch first
 * resets the state to Loading, then ends in Loaded with the balance or in Error when the use case
 * throws ApiCallError.
 */
package com.valdetia.wallet.presentation.balance

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.wallet.domain.usecase.GetWalletUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WalletBalanceViewModel @Inject constructor(
    private val getWalletUseCase: GetWalletUseCase
) : BaseViewModel2<WalletBalanceState>(
    initialState = WalletBalanceState.Loading
) {

    init {
        apiCallScope.launch {
            getWalletBalance()
        }
    }

    val eventSink: (WalletBalanceEvent) -> Unit = { event ->
        when (event) {
            WalletBalanceEvent.WalletBalanceRetry -> {
                apiCallScope.launch {
                    getWalletBalance()
                }
            }
        }
    }

    private suspend fun getWalletBalance() {
        // Resetting to Loading first means a retry from Error shows the loading state again until
        // the new result arrives.
        _uiState.update { WalletBalanceState.Loading }

        try {
            val balance = getWalletUseCase()
            _uiState.update { WalletBalanceState.Loaded(balance) }
        } catch (error: ApiCallError) {
            _uiState.update { WalletBalanceState.Error }
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        // Failures are already caught in getWalletBalance
    }
}
