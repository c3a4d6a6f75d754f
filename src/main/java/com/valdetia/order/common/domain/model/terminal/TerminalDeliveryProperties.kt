/*
 * Serializable set of per-delivery flags: status, whether the delivery may proceed or fail,
 * payment data, and switches for biker waiting-time compensation and phone masking.
 */
package com.valdetia.order.common.domain.model.terminal

import kotlinx.serialization.Serializable

@Serializable
data class TerminalDeliveryProperties(
    val status: TerminalDeliveryStatus,
    val canProceed: CanProceed,
    val canFail: Boolean,
    val shouldCompensateBikerForWaitingTime: Boolean,
    val paymentInfoData: DeliveryPaymentData,
    val shouldMaskCustomerPhoneNumber: Boolean,
) {
    companion object {
        /**
         * Baseline is an ongoing delivery that can neither proceed nor fail, with every switch off
         * and empty payment data.
         */
        val DEFAULT = TerminalDeliveryProperties(
            status = TerminalDeliveryStatus.ONGOING,
            canProceed = CanProceed(false, null),
            canFail = false,
            shouldCompensateBikerForWaitingTime = false,
            paymentInfoData = DeliveryPaymentData.empty(),
            shouldMaskCustomerPhoneNumber = false,
        )
    }
}
