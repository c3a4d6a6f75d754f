/*
 * Stores the given enabled value as a wallet setting through the repository, passing it along
 * unchanged.
 */
package com.valdetia.wallet.domain.usecase

import javax.inject.Inject
import walletdata.WalletRepository

class UpdateWalletSettingUseCase @Inject constructor(private val repository: WalletRepository) {
    suspend operator fun invoke(enabled: Boolean) {
        repository.updateWalletSetting(enabled)
    }
}
