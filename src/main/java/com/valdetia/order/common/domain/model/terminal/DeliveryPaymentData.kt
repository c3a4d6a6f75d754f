/*
 * Serializable delivery payment record; empty() yields blank strings, a false invoice-link flag
 * and zero merchandise cost.
 */
package com.valdetia.order.common.domain.model.terminal

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryPaymentData(
  val message: String,
  val canShowInvoiceLink: Boolean,
  val merchandiseCost: Long,
  val invoiceLink: String,
) {
  companion object {
    fun empty() = DeliveryPaymentData("", false, 0, "")
  }
}
