/*
 * Fetches the wallet limits by calling straight through to the repository, with no change to the
 * result.
 */
package com.valdetia.wallet.domain.usecase

import javax.inject.Inject
import walletdata.WalletRepository

class GetWalletLimitsUseCase @Inject constructor(private val repository: WalletRepository) {
    suspend operator fun invoke() = repository.getWalletLimits()
}
