package com.valdetia.wallet.domain.usecase

import walletdata.WalletRepository

class UpdateWalletFlagUseCase(private val repository: WalletRepository) {
    /**
     * Passes the flag to the repository unchanged, with no validation here.
     */
    suspend operator fun invoke(flag: Boolean) {
        repository.updateWalletFlag(flag)
    }
}
