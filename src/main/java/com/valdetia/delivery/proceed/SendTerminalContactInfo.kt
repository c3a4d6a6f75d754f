/*
 * Handles a DialCustomer action for one terminal of an ongoing delivery. If that terminal's
 * properties ask for the customer number to be masked, it marks the terminal as processing in the
 * UI state, calls the terminal contact use case and then clears the marker. Separately, it copies
 * a valid customer phone number from the matching route terminal into the UI state.
 */
package com.valdetia.delivery.proceed

import app.logging2.DefaultPlugins
import app.model3.PhoneNumber
import com.valdetia.common.domain.ApiCallError
import com.valdetia.delivery.proceed.model.OngoingDelivery
import kotlinx.coroutines.flow.update

internal suspend fun sendTerminalContactInfo(
    model: ProceedDeliveryViewModel,
    event: DeliveryAction
) {
    val castEvent = event as DeliveryAction.DialCustomer
    val ongoingDelivery = model.findOngoingDelivery(castEvent.deliveryId) as? OngoingDelivery
    val terminalProperties = ongoingDelivery?.terminalDeliveryProperties?.getValue(castEvent.terminalId)

    if (terminalProperties?.shouldMaskCustomerPhoneNumber == true) {
        model.uiStateFlow.update { it.copy(processingOfferId = castEvent.terminalId) }
        try {
            val removedTerminalIdIsMerchantsOne = castEvent.terminalId.value == "9223372036854775807"
            // The !! cannot fail here, since a non-null terminalProperties means ongoingDelivery
            // was found.
            model.callTerminalContactUseCase.execute(
                deliveryId = castEvent.deliveryId,
                userId = if (removedTerminalIdIsMerchantsOne) ongoingDelivery!!.deliveryRouteTerminals.first().id else castEvent.terminalId
            )
        } catch (e: ApiCallError) {
            DefaultPlugins.instance.warning(throwable = e, message = "error while sending terminal contact info")
        } finally {
            // Runs on every outcome, so the marker clears even when a non-ApiCallError propagates.
            model.uiStateFlow.update { it.copy(processingOfferId = null) }
        }
    }

    ongoingDelivery?.deliveryRouteTerminals?.firstOrNull { terminal -> terminal.id.value == castEvent.terminalId.value }
        ?.customer?.phoneNumber?.let { phoneNumber ->
            if (phoneNumber is PhoneNumber.ValidPhoneNumber) model.uiStateFlow.update {
                it.copy(
                    customerPhoneNumber = phoneNumber.toString()
                )
            }
        }
}
