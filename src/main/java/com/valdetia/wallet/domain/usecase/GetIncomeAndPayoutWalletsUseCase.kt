/*
 * Fetches all wallets, takes the first income and first payout wallet, and records on the
 * repository whether a payout wallet exists.
 */
package com.valdetia.wallet.domain.usecase

import com.valdetia.common.domain.ApiCallError
import com.valdetia.wallet.domain.model.wallet.WalletUseSpace
import dr.WalletRepository
import hr.IncomeAndPayoutWallets

class GetIncomeAndPayoutWalletsUseCase(
    private val repository: WalletRepository,
) {
    suspend operator fun invoke(): IncomeAndPayoutWallets {
        val wallets = repository.getWallets()

        // A missing income wallet throws InvalidDataError before setPayoutAvailable runs, so the
        // flag is left unchanged.
        val incomeWallet = wallets
            .firstOrNull { it.useSpace == WalletUseSpace.INCOME }
            ?: throw ApiCallError.InvalidDataError("Income wallet missing")

        val payoutWallet = wallets
            .firstOrNull { it.useSpace == WalletUseSpace.PAYOUT }

        // A missing payout wallet is allowed: the flag is set to false and payoutWallet is
        // returned as null.
        repository.setPayoutAvailable(payoutWallet != null)

        return IncomeAndPayoutWallets(
            incomeWallet = incomeWallet,
            payoutWallet = payoutWallet
        )
    }
}
