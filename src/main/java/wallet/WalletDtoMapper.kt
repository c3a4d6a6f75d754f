/*
 * Converts a WalletDto into the domain WalletModel, with withdrawalBalance becoming the available
 * balance and redThreshold the minimum allowed balance. A missing required amount yields null,
 * while a missing or unrecognised use space throws InvalidDataError.
 */
package wallet

import app.model3.Currency
import com.valdetia.common.domain.ApiCallError
import com.valdetia.wallet.domain.model.wallet.WalletUseSpace
import com.valdetia.wallet.domain.model.wallet.WalletModel

/**
 * For example, a reported minimum of 50000.0 is raised to 100000.0, while 250000.0 is kept.
 */
private const val MIN_TOPUP_DEFAULT = 100000.0

fun WalletDto.toWalletModel(): WalletModel? {
    if (balance == null || withdrawalBalance == null || redThreshold == null) return null
    return WalletModel(
        balance = Currency(balance),
        availableBalance = Currency(withdrawalBalance),
        minAllowedBalance = Currency(redThreshold),
        minTopUpAmount = Currency(toMinTopUpAmount()),
        useSpace = toWalletUseSpace(),
    )
}

// A missing minimum falls back to the default, which also serves as the bound.
fun WalletDto.toMinTopUpAmount(): Double =
    (minTopUpAmount ?: MIN_TOPUP_DEFAULT).coerceAtLeast(MIN_TOPUP_DEFAULT)

fun WalletDto.toWalletUseSpace(): WalletUseSpace {
    if (walletUseSpace == null) throw ApiCallError.InvalidDataError("Invalid walletUseSpace")
    return try {
        // Uppercasing makes the match ignore the input's case; a name with no matching constant
        // makes valueOf throw IllegalArgumentException, rethrown below as InvalidDataError.
        WalletUseSpace.valueOf(walletUseSpace.uppercase())
    } catch (e: IllegalArgumentException) {
        throw ApiCallError.InvalidDataError("Invalid walletUseSpace", e)
    }
}
