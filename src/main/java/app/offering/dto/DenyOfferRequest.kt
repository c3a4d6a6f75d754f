package app.offering.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the deny call. receivedAt and deniedAt are ISO-8601 instants.
 */
@Serializable
@SerialName("com.valdetia.offering.common.data.dto.DenyOfferRequest")
data class DenyOfferRequest(
    @SerialName("offerId")
    val offerId: Long?,
    @SerialName("signedToken")
    val signedToken: String?,
    @SerialName("receivedAt")
    val receivedAt: String,
    @SerialName("deniedAt")
    val deniedAt: String,
)
