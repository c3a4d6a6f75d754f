/*
 * Holds one stop of an order in serialized form: its location, contact details, cargo notes,
 * delivery status, merchandise invoice data and verification setting. Every property is nullable.
 * Several properties map to keys with different names, so renaming a property leaves the wire
 * format unchanged, but editing a SerialName changes it.
 */
package com.valdetia.order.common.data.dto.terminal

import com.valdetia.order.common.data.dto.MerchandiseInvoiceRequirementDto
import com.valdetia.order.common.domain.model.order.VerificationStrategy
import merchandise.MerchandiseInvoiceDetailsDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, a key missing from the input fails decoding for every property
 * except zoneId and zoneVersion, which fall back to null. An explicit null is accepted everywhere.
 */
@Serializable
data class TerminalDto(
    val id: Long?,
    val latitude: Double?,
    val longitude: Double?,
    @SerialName("address")
    val streetAddress: String?,
    @SerialName("plate")
    val houseNumber: String?,
    @SerialName("unit")
    val unitNumber: String?,
    @SerialName("isOddEvenZone")
    val isAirPollutionLimitationZone: Boolean?,
    @SerialName("isTrafficTarhZone")
    val isTrafficLimitationZone: Boolean?,
    val type: TerminalTypeDto?,
    val contactName: String?,
    val contactPhoneNumber: String?,
    val customerRefId: String?,
    val comment: String?,
    val sequenceNumber: Int?,
    @SerialName("cargoComment")
    val cargoDetails: String?,
    @SerialName("terminalDetail")
    val options: TerminalOptions?,
    val zoneId: Long? = null,
    val zoneVersion: String? = null,
    @SerialName("status")
    val deliveryStatus: TerminalDeliveryStatusDto?,
    @SerialName("hasEstimate")
    val shouldCompensateBikerForWaitingTime: Boolean?,
    @SerialName("actions")
    val action: TerminalAction?,
    @SerialName("editMerchandiseInfo")
    val fillMerchandiseInfoStatus: MerchandiseInvoiceRequirementDto?,
    @SerialName("merchandise")
    val merchandiseDetails: MerchandiseInvoiceDetailsDto?,
    @SerialName("isContactPhoneNumberMasked")
    val shouldMaskCustomerPhoneNumber :Boolean?,
    @SerialName("verificationApprovalStrategy")
    val verificationStrategy: VerificationStrategy?,
    val isHub: Boolean?
)
