package app.wallet.sample

import app.model3.Currency

/** One entry of the biker's income summary: its title and amount. */
data class Wallet(
    val title: String,
    val amount: Currency,
)
