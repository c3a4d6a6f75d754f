/*
 * Derives flags and values from delivery UI models on each read and holds no state. The terminal
 * helpers read the loaded model's current payment data, and isCancelled covers every variant.
 */
package com.valdetia.delivery.proceed

import app.model3.Cancellation
import com.valdetia.delivery.proceed.DeliveryUiModel.CancelledDeliveryUiModel
import com.valdetia.delivery.proceed.DeliveryUiModel.DoneDeliveryUiModel
import com.valdetia.delivery.proceed.DeliveryUiModel.LoadedDeliveryUiModel
import com.valdetia.delivery.proceed.DeliveryUiModel.NotLoadedDeliveryUiModel
import com.valdetia.delivery.proceed.DeliveryUiModel.UnknownDeliveriesUiModel
import com.valdetia.order.common.domain.model.terminal.DeliveryPaymentData

val LoadedDeliveryUiModel.terminalCode: String
    get() = terminal.message

val LoadedDeliveryUiModel.terminalAddress: String
    get() = terminal.invoiceLink

/**
 * Every terminal helper goes through this getter, so each call re-reads currentTerminal.
 */
val LoadedDeliveryUiModel.terminal: DeliveryPaymentData
    get() = currentTerminal.deliveryProperties.paymentInfoData

val LoadedDeliveryUiModel.isTerminalActive: Boolean
    get() = terminal.canShowInvoiceLink

/**
 * True only for a loaded model whose cancellation is Allowed. The exhaustive when needs a branch
 * for any variant that is added.
 */
val DeliveryUiModel.isCancelled: Boolean
    get() = when (this) {
        is LoadedDeliveryUiModel -> this.cancellation is Cancellation.Allowed
        is CancelledDeliveryUiModel -> false
        is DoneDeliveryUiModel -> false
        is NotLoadedDeliveryUiModel -> false
        is UnknownDeliveriesUiModel -> false
    }

/**
 * All three checks must pass: a non-blank message, a nonzero cost and a non-empty link. A
 * whitespace-only link passes, but a whitespace-only message does not.
 */
val LoadedDeliveryUiModel.isTerminalReachable: Boolean
    get() = terminal.message.isNotBlank() && terminal.merchandiseCost != 0L && terminal.invoiceLink.isNotEmpty()
