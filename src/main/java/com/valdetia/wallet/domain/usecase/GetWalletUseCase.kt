/*
 * Turns the repository's list of wallets into one WalletModel. An income wallet is required. If a
 * payout wallet also exists, both are combined into a WalletPair. Otherwise the income wallet
 * itself is returned. Each successful lookup also records in the repository whether a payout
 * wallet exists.
 */
package com.valdetia.wallet.domain.usecase

import javax.inject.Inject
import com.valdetia.common.domain.ApiCallError
import com.valdetia.wallet.domain.model.wallet.WalletUseSpace
import walletdata.WalletRepository
import com.valdetia.wallet.domain.model.wallet.WalletIncome
import com.valdetia.wallet.domain.model.wallet.WalletModel
import com.valdetia.wallet.domain.model.wallet.WalletPair
import com.valdetia.wallet.domain.model.wallet.WalletPayout

class GetWalletUseCase @Inject constructor(
    private val repository: WalletRepository,
) {
    suspend operator fun invoke(): WalletModel {
        val wallets = repository.getWallets()
        // The first wallet in the income space is used. If there is none, the call fails here,
        // before the payout flag is written.
        val incomeWallet = wallets.find { it.useSpace == WalletUseSpace.INCOME }
            ?: throw ApiCallError.InvalidDataError("Income wallet missing")
        val payoutWallet = wallets.find { it.useSpace == WalletUseSpace.PAYOUT }
        // This flag is written on every call that gets this far, before the result is built.
        repository.setHasPayoutWallet(payoutWallet != null)

        // The payout side takes availableBalance, while the income side copies balance,
        // minAllowedBalance and minTopUpAmount.
        return if (payoutWallet != null) {
            WalletPair(
                income = WalletIncome(
                    balance = incomeWallet.balance,
                    minAllowedBalance = incomeWallet.minAllowedBalance,
                    minTopUpAmount = incomeWallet.minTopUpAmount,
                ),
                payout = WalletPayout(
                    balance = payoutWallet.availableBalance,
                )
            )
        } else incomeWallet
    }
}
