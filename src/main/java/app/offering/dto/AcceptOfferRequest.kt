package app.offering.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the accept call. location and customerId may be null.
 */
@Serializable
@SerialName("com.valdetia.offering.common.data.dto.AcceptOfferRequest")
data class AcceptOfferRequest(
    @SerialName("orderId")
    val orderId: Long,
    @SerialName("testOrder")
    val isTestOrder: Boolean,
    @SerialName("bikerId")
    val bikerId: Long,
    @SerialName("location")
    val bikerLocation: LocationSnapshotDto?,
    @SerialName("customerId")
    val customerId: Long?,
)
