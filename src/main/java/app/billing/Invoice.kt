/*
 * Invoice wraps a non-empty item list; create returns null for an empty one.
 */
package app.billing

data class Invoice private constructor(val items: List<InvoiceItem>) {
  companion object Companion {

    fun create(items: List<InvoiceItem>): Invoice? {
      if (items.isEmpty()) return null
      return Invoice(items)
    }
  }
}
