/*
 * Same fields as the arrived-at-pickup request, serialized under its own type name.
 */
package proceed.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the serial name tells this request apart from its field-identical sibling.
 */
@Serializable
@SerialName("com.valdetia.delivery.proceed.dto.proceed.ProceedToPickedUpRequest")
data class ProceedToPickedUpRequest(
    val bikerId: Long,
    val bikerPhoneNumber: String,

    val orderId: Long,
    val pickupTerminalId: Long,
    val location: LocationSnapshotDto?,
    val actionResponse: Long?,
)
