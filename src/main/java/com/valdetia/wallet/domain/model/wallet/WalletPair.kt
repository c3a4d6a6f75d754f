package com.valdetia.wallet.domain.model.wallet

import app.model3.Currency

/** The income wallet's part of a [WalletPair]. */
data class WalletIncome(
    val balance: Currency,
    val minAllowedBalance: Currency,
    val minTopUpAmount: Currency,
)

/** The payout wallet's part of a [WalletPair]: what can be cashed out. */
data class WalletPayout(
    val balance: Currency,
)

/**
 * An income and a payout wallet shown as one credit: the balance is their sum, the limits are the
 * income wallet's.
 */
class WalletPair(
    val income: WalletIncome,
    val payout: WalletPayout,
) : WalletModel(
    balance = income.balance + payout.balance,
    availableBalance = payout.balance,
    minAllowedBalance = income.minAllowedBalance,
    minTopUpAmount = income.minTopUpAmount,
    useSpace = WalletUseSpace.INCOME,
)
