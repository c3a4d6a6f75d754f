package com.valdetia.wallet.domain.usecase

import walletdata.WalletRepository

class UpdateWalletSettingUseCase(private val repository: WalletRepository) {
    /**
     * Passes the setting to the repository unchanged, with no validation here.
     */
    suspend operator fun invoke(enabled: Boolean) {
        repository.updateWalletSetting(enabled)
    }
}
