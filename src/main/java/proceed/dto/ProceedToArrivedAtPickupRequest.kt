/*
 * Serializable payload identifying a biker, an order and its pickup terminal.
 */
package proceed.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic serialization tags this type by this serial name, not by its Kotlin package.
 */
@Serializable
@SerialName("com.valdetia.delivery.proceed.dto.proceed.ProceedToArrivedAtPickupRequest")
data class ProceedToArrivedAtPickupRequest(
    val bikerId: Long,
    val bikerPhoneNumber: String,

    val orderId: Long,
    val pickupTerminalId: Long,
    val location: LocationSnapshotDto?,
    val actionResponse: Long?,
)
