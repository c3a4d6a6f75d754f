/*
 * Holds one billed item and its payments; create returns null unless at least one payment is
 * given.
 */
package app.billing

import app.model3.RemoteText
import java.util.UUID

data class InvoiceItem(
  val title: String,
  val note: RemoteText?,
  val payments: List<Payment>,
  val id: String = UUID.randomUUID().toString(),
) {
  companion object Companion {

    fun create(title: String, note: RemoteText?, payments: List<Payment>): InvoiceItem? {
      if (payments.isNotEmpty()) return InvoiceItem(title, note, payments)
      return null
    }
  }
}
