/*
 * Serializable navigation destination holding cashable and non-cashable credit amounts as Doubles.
 */
package com.valdetia.wallet.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
data class CreditDetailsDestination(val cashableCredit: Double, val nonCashableCredit: Double) :
    Destination {

    companion object {
        /**
         * Both patterns list the amounts in constructor order. The credit2 prefix is also used by
         * WalletTopUpDestination, whose path has one segment instead of two.
         */
        val paths = listOf(
            "credit2/{cashableCredit}/{nonCashableCredit}",
            "wallet/credit-details/{cashableCredit}/{nonCashableCredit}"
        )
    }
}
