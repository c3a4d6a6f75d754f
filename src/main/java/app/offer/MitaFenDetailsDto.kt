package app.offer

import com.valdetia.order.common.data.dto.terminal.TerminalDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire shape of one scheduled offer's details, as the order details endpoint returns it. Keys
 * follow the scheduled offer list item and the delivery details: startDueDate is the scheduled
 * date and allowedStartDate the date from which the offer can be started.
 */
@Serializable
data class MitaFenDetailsDto(
    @SerialName("id") val id: Long? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("deliveryCategory") val deliveryCategory: String? = null,
    @SerialName("terminals") val terminals: List<TerminalDto> = emptyList(),
    @SerialName("isReturn") val hasReturnToOrigin: Boolean? = null,
    @SerialName("waitingTime") val waitingTime: Int? = null,
    @SerialName("loadAssistance") val drasaTiaRequired: Boolean? = null,
    @SerialName("loadAssistantUrl") val drasaTiaUrl: String? = null,
    @SerialName("loadAssistancePrice") val drasaTiaPrice: String? = null,
    @SerialName("loadAssistanceHeaderTitle") val loadAssistanceHeaderTitle: String? = null,
    @SerialName("bikerDeliveryFare") val bikerDeliveryFare: Double = 0.0,
    @SerialName("bikerDeliveryFareAfterCommission") val bikerDeliveryFareAfterCommission: Double = 0.0,
    @SerialName("bikerIncentive") val bikerIncentive: Double = 0.0,
    @SerialName("startDueDate") val scheduledDate: String,
    @SerialName("allowedStartDate") val acceptingAllowedDate: String? = null,
    @SerialName("cancellationReasonUrl") val cancellationReasonUrl: String? = null,
    @SerialName("orderDetailsDescription") val orderDetailsDescription: String = "",
)
