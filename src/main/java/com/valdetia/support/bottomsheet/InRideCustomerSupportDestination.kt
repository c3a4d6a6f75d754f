/*
 * Serializable navigation destination that carries a delivery Id. The instance deepLinks property
 * returns the two URI patterns held in the companion.
 */
package com.valdetia.support.bottomsheet

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable
import app.model3.Id

@Serializable
data class InRideCustomerSupportDestination(val deliveryId: Id) : Destination {

    val deepLinks: List<String>
        get() = Companion.deepLinks

    companion object {
        /**
         * Both patterns end in a {deliveryId} placeholder, which matches the constructor property
         * name.
         */
        val deepLinks = listOf("in-ride-support/{deliveryId}", "inridesupport/{deliveryId}")
    }
}
