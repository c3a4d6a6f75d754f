package com.valdetia.wallet.domain.usecase

import com.valdetia.wallet.domain.model.cashout.CashOutType
import walletdata.WalletRepository

class RequestCashOutUseCase(private val repository: WalletRepository) {
    /**
     * Passes the cash-out type to the repository unchanged; failures propagate.
     */
    suspend operator fun invoke(type: CashOutType) {
        repository.requestCashOut(type)
    }
}
