/*
 * Converts an IncomeDto into a Wallet, returning null if either field is missing.
 */
package transaction.dto

import app.model3.Currency
import app.wallet.sample.Wallet

fun IncomeDto.toDisplayModel(): Wallet? {
    val name = displayName ?: return null
    return this.value?.let {
        val cur = Currency(it)
        Wallet(name, cur)
    } ?: return null
}
