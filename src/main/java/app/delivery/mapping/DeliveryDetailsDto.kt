package app.delivery.mapping

import com.valdetia.order.common.data.dto.order.OrderStatusDto
import com.valdetia.order.common.data.dto.terminal.TerminalDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Wire shape of one delivery's details, as the order details endpoint returns it: the delivery's
 * own fields (same keys as the delivery in progress) plus when it was created and the courier's
 * fare after commission. createdAt is the server's "yyyy-MM-dd HH:mm:ss" text.
 */
@Serializable
data class DeliveryDetailsDto(
    @SerialName("id") val id: Long? = null,
    @SerialName("customerId") val customerId: Long? = null,
    @SerialName("customerName") val customerName: String? = null,
    @SerialName("status") val status: OrderStatusDto? = null,
    @SerialName("customerPhonenumber") val customerPhoneNumber: String? = null,
    @SerialName("isReturn") val hasReturnToOrigin: Boolean? = null,
    @SerialName("terminals") val terminals: List<TerminalDto>? = null,
    @SerialName("waitingTime") val pickupWaitingTime: Long? = null,
    @JsonNames("loadAssistance") @SerialName("loadingAssistant") val isLoadingAssistantRequired: Boolean? = null,
    @JsonNames("loadAssistantUrl") @SerialName("loadingAssistantUrl") val loadingAssistantUrl: String? = null,
    @SerialName("itemCount") val itemCount: Int? = null,
    @SerialName("loadAssistancePrice") val loadingAssistantPaymentInfo: String? = null,
    @JsonNames("loadAssistanceHeaderTitle") @SerialName("loadingAssistantHeaderTitle") val loadingAssistantHeaderTitle: String? = null,
    @SerialName("customerRefId") val customerRefId: String? = null,
    @SerialName("deliveryCategory") val deliveryCategory: String? = null,
    @SerialName("orderDetailsDescription") val deliveryEarningHtml: String? = null,
    @SerialName("createdAt") val createdAt: String? = null,
    @SerialName("bikerDeliveryFareAfterCommission") val bikerDeliveryFareAfterCommission: Double? = null,
)
