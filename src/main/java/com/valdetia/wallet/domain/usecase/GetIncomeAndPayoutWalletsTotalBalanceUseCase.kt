/*
 * Wraps the total balance of the income and payout wallets in Money; lookup errors propagate
 * unchanged.
 */
package com.valdetia.wallet.domain.usecase

import dg.Money

class GetIncomeAndPayoutWalletsTotalBalanceUseCase(
    private val getIncomeAndPayoutWalletsUseCase: GetIncomeAndPayoutWalletsUseCase,
) {
    suspend operator fun invoke(): Money {
        val wallets = getIncomeAndPayoutWalletsUseCase()
        return Money(wallets.totalBalance())
    }
}
