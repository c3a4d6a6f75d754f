package invoice

import app.billing.Invoice

// A missing item list maps to an empty invoice; any invalid item invalidates the whole invoice.
internal fun InvoiceDto.toInvoice(): Invoice? =
    (invoiceItems ?: emptyList()).map {
        // This return null exits toInvoice itself, dropping items already mapped.
        it.toInvoiceItem() ?: return null
    }.let {
        Invoice.create(it)
    }
