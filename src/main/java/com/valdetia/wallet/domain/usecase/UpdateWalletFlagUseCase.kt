/*
 * Stores the given boolean wallet flag through the repository, passing it along unchanged.
 */
package com.valdetia.wallet.domain.usecase

import javax.inject.Inject
import walletdata.WalletRepository

class UpdateWalletFlagUseCase @Inject constructor(private val repository: WalletRepository) {
    suspend operator fun invoke(flag: Boolean) {
        repository.updateWalletFlag(flag)
    }
}
