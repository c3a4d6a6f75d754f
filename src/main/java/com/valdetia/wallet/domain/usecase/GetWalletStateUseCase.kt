package com.valdetia.wallet.domain.usecase

import walletdata.WalletRepository

class GetWalletStateUseCase(private val repository: WalletRepository) {
    /**
     * Delegates straight to the repository, with no checks or mapping here.
     */
    suspend operator fun invoke() = repository.getWalletState()
}
