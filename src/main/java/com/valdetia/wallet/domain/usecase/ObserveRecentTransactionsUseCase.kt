package com.valdetia.wallet.domain.usecase

import walletdata.WalletRepository

class ObserveRecentTransactionsUseCase(private val repository: WalletRepository) {
    /**
     * Always observes at most the 10 most recent transactions.
     */
    operator fun invoke() = repository.observeRecentTransactions(10)

    companion object {
    }
}
