/*
 * Serializable request carrying a biker id and messaging token (sent as fcmClientId); source
 * defaults to biker_app.
 */
package app.offering.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.offering.ondemand.data.dto.TestOfferRequest")
data class TestOfferRequest(
    val bikerId: Long,
    @SerialName("fcmClientId")
    val messagingToken: String,
    val source: String = "biker_app"
)
