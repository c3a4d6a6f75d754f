package com.valdetia.wallet.domain.model.wallet

import app.model3.Currency

/**
 * One of the biker's wallets as the wallet API reports it. [WalletPair] stands for an income and a
 * payout wallet shown together as one credit.
 */
open class WalletModel(
    val balance: Currency,
    val availableBalance: Currency,
    val minAllowedBalance: Currency,
    val minTopUpAmount: Currency,
    val useSpace: WalletUseSpace,
)

/** The balance has fallen below the wallet's minimum allowed balance. */
val WalletModel.isMinAllowedBalanceViolated: Boolean
    get() = balance < minAllowedBalance

/** The wallet's balance covers the given fee. */
fun WalletModel.canAffordVerificationFee(fee: Currency): Boolean = balance >= fee
