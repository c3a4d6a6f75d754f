/*
 * Serializable navigation destination carrying the minimum top-up amount as a Double.
 */
package com.valdetia.wallet.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
data class WalletTopUpDestination(
    val minTopUp: Double,
) : Destination {
    companion object {
        /**
         * The credit2 pattern has one placeholder, unlike the two-placeholder credit2 path in
         * CreditDetailsDestination.
         */
        val paths = listOf(
            "credit2/{minTopUp}",
            "wallet/top-up/{minTopUp}",
        )
    }
}
