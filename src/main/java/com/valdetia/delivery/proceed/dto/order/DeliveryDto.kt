/*
 * Carries one delivery order as kotlinx.serialization decodes it from JSON. Every property is
 * nullable, so a key sent as JSON null decodes to null instead of failing.
 */
package com.valdetia.delivery.proceed.dto.order

import com.valdetia.order.common.data.dto.terminal.TerminalDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class DeliveryDto(
    @SerialName("id") val id: Long?,
    @SerialName("customerId") val customerId: Long?,
    @SerialName("customerName") val customerName: String?,
    @SerialName("status") val status: OrderStatusDto?,
    @SerialName("customerPhonenumber") val customerPhoneNumber: String?,
    @SerialName("isReturn") val hasReturnToOrigin: Boolean?,
    @SerialName("terminals") val terminals: List<TerminalDto>?,
    @SerialName("waitingTime") val pickupWaitingTime: Long?,
    @JsonNames("loadAssistance") @SerialName("loadingAssistant") val isLoadingAssistantRequired: Boolean?,
    @JsonNames("loadAssistantUrl") @SerialName("loadingAssistantUrl") val loadingAssistantUrl: String?,
    @SerialName("itemCount") val itemCount: Int?,
    @SerialName("loadAssistancePrice") val loadingAssistantPaymentInfo: String?,
    @JsonNames("loadAssistanceHeaderTitle") @SerialName("loadingAssistantHeaderTitle") val loadingAssistantHeaderTitle: String?,
    @SerialName("customerRefId") val customerRefId: String?,
    @SerialName("deliveryCategory") val deliveryCategory: String?,
    @SerialName("isCancellable") val isCancelable: Boolean?,
    @SerialName("cancellationReasonUrl") val cancellationReasonUrl: String?,
    @SerialName("orderDetailsDescription") val deliveryEarningHtml: String?,
    @SerialName("batch") val isBatched: Boolean?,
    @SerialName("isInride") val isAtDestination: Boolean?,
    @SerialName("popType") val pickupCodeType: String?,
    @SerialName("isPassenger") val isPassenger: Boolean?,
)
