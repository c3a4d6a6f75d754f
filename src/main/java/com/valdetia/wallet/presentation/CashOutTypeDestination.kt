/*
 * Serializable navigation destination carrying one cash-out type string.
 */
package com.valdetia.wallet.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
data class CashOutTypeDestination(val cashOutType: String) : Destination {

    companion object {
        /**
         * Both route patterns name the placeholder {cashOutType}, which matches the constructor
         * property; they differ only in segment casing.
         */
        val paths = listOf(
            "wallet/cash-out-type/{cashOutType}",
            "wallet/cashOutType/{cashOutType}"
        )
    }
}
