package app.offering.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the multi-accept call: the stack id and the ids of the offers accepted in it.
 */
@Serializable
@SerialName("com.valdetia.offering.common.data.dto.StackAcceptOfferRequest")
data class StackAcceptOfferRequest(
    @SerialName("stackId")
    val stackId: String,
    @SerialName("offerIds")
    val offerIds: List<Long>,
    @SerialName("testOrder")
    val isTestOrder: Boolean,
    @SerialName("bikerId")
    val bikerId: Long,
    @SerialName("location")
    val bikerLocation: LocationSnapshotDto?,
)
