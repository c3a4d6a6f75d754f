package com.valdetia.wallet.presentation.balance

import com.valdetia.wallet.domain.model.wallet.WalletModel

/**
 * The wallet balance card: loading, failed, or loaded with the biker's wallet.
 */
sealed interface WalletBalanceState {
    data object Loading : WalletBalanceState
    data object Error : WalletBalanceState
    data class Loaded(val wallet: WalletModel) : WalletBalanceState
}
