/*
 * Holds one delivery order record that kotlinx.serialization reads from and writes to JSON, with
 * no logic of its own. Several properties use a different name from their JSON key: "voucherLock"
 * maps to isVoucherLocked, "isReturn" to isReturnToOriginRequired, "waitingTime" to
 * pickupWaitingTime, the "loadAssistance…" keys to the drasaTia… fields, "startDueDate" to
 * scheduledDate, "allowedStartDate" to acceptingAllowedDate and "do" to deniable. Renaming a
 * property is therefore safe, but changing a SerialName value changes the JSON contract.
 */
package app.theme2

import app.offering.dto.DenyDto
import com.valdetia.order.common.data.dto.terminal.TerminalDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, every nullable property without a default is still a required key;
 * it may be null but not absent. The terminals key must be present and non-null, or decoding
 * fails. The allotments, items and feedback keys fall back to empty lists when absent. Encoding
 * then leaves them out while they still equal that default. TerminalDto and DenyDto must also be
 * serializable for this class to compile.
 */
@Serializable
public data class MitaFenDto(
    @SerialName(value = "id") public val id: Long?,
    @SerialName(value = "customerId") public val customerId: Long?,
    @SerialName(value = "customerName") public val customerName: String?,
    @SerialName(value = "terminals") public val terminals: List<TerminalDto>,
    @SerialName(value = "customerRefId") public val customerRefId: String?,
    @SerialName(value = "deliveryCategory") public val deliveryCategory: String?,
    @SerialName(value = "status") public val status: String?,
    @SerialName(value = "bikerDeliveryFare") public val bikerDeliveryFare: Double?,
    @SerialName(value = "bikerDeliveryFareAfterCommission") public val
            bikerDeliveryFareAfterCommission: Double?,
    @SerialName(value = "customerDeliveryFare") public val customerDeliveryFare: Double?,
    @SerialName(value = "voucherLock") public val isVoucherLocked: Boolean?,
    @SerialName(value = "deliveryFarePaymentType") public val
            deliveryFarePaymentType: String?,
    @SerialName(value = "sequenceNumberDeliveryCollection") public val
            sequenceNumberDeliveryCollection: Int?,
    @SerialName(value = "isCancellable") public val isCancellable: Boolean?,
    @SerialName(value = "orderConfigId") public val orderConfigId: Int?,
    @SerialName(value = "acceptTtl") public val acceptTtl: Int?,
    @SerialName(value = "city") public val city: String?,
    @SerialName(value = "isReturn") public val isReturnToOriginRequired: Boolean?,
    @SerialName(value = "allotments") public val allotments: List<String> =
            ArrayList(),
    @SerialName(value = "createdAt") public val createdAt: String?,
    @SerialName(value = "updatedAt") public val updatedAt: String?,
    @SerialName(value = "waitingTime") public val pickupWaitingTime: Int?,
    @SerialName(value = "loadAssistance") public val
            isDrasaTiaRequired: Boolean?,
    @SerialName(value = "loadAssistantUrl") public val drasaTiaUrl: String?,
    @SerialName(value = "loadAssistancePrice") public val
            drasaTiaPrice: String?,
    @SerialName(value = "loadAssistanceHeaderTitle") public val
            drasaTiaHeaderTitle: String?,
    @SerialName(value = "items") public val items: List<String> = ArrayList(),
    @SerialName(value = "feedback") public val feedback: List<String> =
            ArrayList(),
    @SerialName(value = "startDueDate") public val scheduledDate: String?,
    @SerialName(value = "allowedStartDate") public val acceptingAllowedDate: String?,
    @SerialName(value = "bikerIncentive") public val bikerIncentive: Double?,
    @SerialName(value = "ridePrice") public val ridePrice: Double?,
    @SerialName(value = "do") public val deniable: DenyDto?,
)
