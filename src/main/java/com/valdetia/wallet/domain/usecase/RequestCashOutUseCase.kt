/*
 * Passes the chosen cash-out type straight to the repository, which handles the request; nothing
 * is returned.
 */
package com.valdetia.wallet.domain.usecase

import com.valdetia.wallet.domain.model.cashout.CashOutType
import javax.inject.Inject
import walletdata.WalletRepository

class RequestCashOutUseCase @Inject constructor(private val repository: WalletRepository) {
    suspend operator fun invoke(type: CashOutType) {
        repository.requestCashOut(type)
    }
}
