/*
 * Serializable payload identifying a biker and an order, with no pickup terminal.
 */
package proceed.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Location and actionResponse are nullable but have no defaults, so decoding still requires both
 * keys unless the Json instance is configured otherwise.
 */
@Serializable
@SerialName("com.valdetia.delivery.proceed.dto.proceed.ProceedToReturnedToOriginRequest")
data class ProceedToReturnedToOriginRequest(
    val bikerId: Long,
    val bikerPhoneNumber: String,

    val orderId: Long,
    val location: LocationSnapshotDto?,
    val actionResponse: Long?,
)
