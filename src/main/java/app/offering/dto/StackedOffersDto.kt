package app.offering.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A stack of offers sent together; the nested offers ("ofs") are plain OfferDtos.
 */
@Serializable
@SerialName("com.valdetia.offering.common.data.dto.StackedOffersDto")
data class StackedOffersDto(
    @SerialName("id")
    val stackId: String?,
    @SerialName("sa")
    val sentAt: Long?,
    @SerialName("at")
    val timeToAccept: Long?,
    @SerialName("om")
    val badges: List<OfferBadgeDto>?,
    @SerialName("do")
    val deniable: DenyDto?,
    @SerialName("ira")
    val isAtDestination: Boolean?,
    @SerialName("ispp")
    val isPackagePooling: Boolean?,
    @SerialName("isfa")
    val isForce: Boolean?,
    @SerialName("isffa")
    val isFakeForce: Boolean?,
    @SerialName("ofs")
    val offers: List<OfferDto>?,
)
