/*
 * Exposes the repository's stream of recent transactions, always asking for a fixed count of ten.
 */
package com.valdetia.wallet.domain.usecase

import javax.inject.Inject
import walletdata.WalletRepository

class ObserveRecentTransactionsUseCase @Inject constructor(private val repository: WalletRepository) {
    operator fun invoke() = repository.observeRecentTransactions(10)

    companion object {
    }
}
