package app.offering.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Properties are mapped to the short keys used on the wire.
@Serializable
@SerialName("com.valdetia.offering.common.data.dto.OfferDto")
data class OfferDto (
    @SerialName("id")
    val id: Long?,
    @SerialName("cId")
    val customerId: Long?,
    @SerialName("ts")
    val terminals: List<OfferTerminalDto>?,
    @SerialName("isr")
    val isReturnToOriginRequired: Boolean?,
    @SerialName("rp")
    val fareHtml: String?,
    @SerialName("bdf")
    val fare: Float?,
    @SerialName("dfpt")
    val deliveryFarePaymentType: String?,
    @SerialName("bi")
    val incentive: Float?,
    @SerialName("wt")
    val pickupWaitingTime: Long?,
    @SerialName("dc")
    val deliveryCategory: String?,
    @SerialName("sa")
    val sentAt: Long?,
    @SerialName("at")
    val timeToAccept: Long?,
    @SerialName("la")
    val isLoadingAssistantRequired: Boolean?,
    @SerialName("lau")
    val loadingAssistantUrl: String?,
    @SerialName("om")
    val badges: List<OfferBadgeDto>?,
    @SerialName("b")
    val isBatched: Boolean?,
    @SerialName("ira")
    val isAtDestination: Boolean?,
    @SerialName("ispp")
    val isPackagePooling: Boolean?,
    @SerialName("isfa")
    val isForce: Boolean?,
    @SerialName("isffa")
    val isFakeForce: Boolean?,
    @SerialName("it")
    val isForTest: Boolean?,
    @SerialName("isres")
    val isReservable: Boolean?,
    @SerialName("sdd")
    val startDueDate: String?,
    @SerialName("edd")
    val endDueDate: String?,
    @SerialName("isdd")
    val isFenvoLioOrder: Boolean?,
    @SerialName("do")
    val deniable: DenyDto?,
    @SerialName("ib")
    val isBidding: Boolean?,
    @SerialName("ibe")
    val isBidEncore: Boolean?,
    @SerialName("ba")
    val bidAmount : Double?,
    @SerialName("li")
    val biddingLogIdentifier : String?,
)
