/*
 * Defines immutable invoice screen state in which every field has an empty default, so
 * DeliveryInvoiceUiState() has no invoice, no retry and no messages.
 */
package com.valdetia.delivery.invoice.presentation

import app.billing.Invoice
import com.valdetia.common.presentation.text.UiString as UiMessage

internal data class DeliveryInvoiceUiState(
    val invoice: Invoice? = null,
    val isRetryRequestAvailable: Boolean = false,
    val userMessages: List<UiMessage> = emptyList(),
)
