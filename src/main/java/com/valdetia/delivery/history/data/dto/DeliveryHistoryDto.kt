/*
 * Holds the serializable shape of one delivery-history record as exchanged in JSON, with its
 * terminals and status nested as their own DTOs.
 */
package com.valdetia.delivery.history.data.dto

import com.valdetia.order.common.data.dto.terminal.TerminalDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryHistoryDto(
    @SerialName("id") val id: Long?,
    @SerialName("customerId") val customerId: Long?,
    @SerialName("customerName") val customerName: String?,
    @SerialName("terminals") val terminals: List<TerminalDto>,
    @SerialName("customerRefId") val customerRefId: String?,
    @SerialName("deliveryCategory") val deliveryCategory: String?,
    @SerialName("status") val status: DeliveryHistoryStatusDto?,
    @SerialName("bikerDeliveryFare") val bikerDeliveryFare: Double? = null,
    @SerialName("bikerDeliveryFareAfterCommission") val bikerDeliveryFareAfterCommission: Double? = null,
    @SerialName("customerDeliveryFare") val customerDeliveryFare: Double? = null,
    @SerialName("deliveryFarePaymentType") val deliveryFarePaymentType: String? = null,
    @SerialName("sequenceNumberDeliveryCollection") val sequenceNumberDeliveryCollection: Int? = null,
    @SerialName("acceptTtl") val acceptTtl: Int? = null,
    @SerialName("city") val city: String? = null,
    @SerialName("isReturn") val hasReturnToOrigin: Boolean? = null,
    @SerialName("allotments") val allotments: List<String> = arrayListOf(),
    @SerialName("createdAt") val createdAt: String? = null,
    @SerialName("updatedAt") val updatedAt: String? = null,
    @SerialName("waitingTime") val pickupWaitingTime: Int? = null,
    @SerialName("loadAssistance") val isDrasaTiaRequired: Boolean? = null,
    @SerialName("loadAssistantUrl") val loadAssistantUrl: String? = null,
    @SerialName("loadAssistancePrice") val loadAssistancePrice: String? = null,
    @SerialName("loadAssistanceHeaderTitle") val loadAssistanceHeaderTitle: String? = null,
    @SerialName("items") val items: List<String> = arrayListOf(),
    @SerialName("feedback") val feedback: List<String> = arrayListOf(),
    @SerialName("orderTakeIts") val orderTakeIts: List<String> = arrayListOf(),
    @SerialName("startDueDate") val startDueDate: String? = null,
    @SerialName("allowedStartDate") val acceptingAllowedDate: String? = null,
    @SerialName("bikerIncentive") val bikerIncentive: Double? = null
)
