/*
 * Serializable badge attached to an offer, with every field nullable and bound to a short wire
 * key.
 */
package app.offering.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.offering.common.data.dto.OfferBadgeDto")
data class OfferBadgeDto(
    @SerialName("bk")
    val typeCode: String?,
    @SerialName("bt")
    val text: String?,
    @SerialName("bi")
    val icon: String?,
    @SerialName("btc")
    val textColor: String?,
    @SerialName("dbtc")
    val textColorDark: String?,
    @SerialName("bg")
    val backgroundColor: String?,
    @SerialName("dbg")
    val backgroundColorDark: String?,
    @SerialName("bv")
    val isVisible: Boolean?,
)
