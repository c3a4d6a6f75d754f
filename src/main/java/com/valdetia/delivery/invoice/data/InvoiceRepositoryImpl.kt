/*
 * Fetches one delivery's invoice from the remote source and maps it to the domain Invoice.
 */
package com.valdetia.delivery.invoice.data

import com.valdetia.common.domain.ApiCallError
import datasource.InvoiceRemoteDataSource
import app.billing.Invoice
import invoice.toInvoice
import app.model3.Id
import javax.inject.Inject
import repository.ItemRepository

final class InvoiceRepositoryImpl @Inject constructor(private val remoteDataSource: InvoiceRemoteDataSource): ItemRepository {
    override suspend fun getDeliveryInvoice(deliveryId: Id): Invoice {
        val invoiceDto = remoteDataSource.getInvoice(deliveryId.value.toLong())
        // A null from toInvoice becomes an InvalidDataError with an empty message, so callers
        // never receive a null Invoice.
        return invoiceDto.toInvoice() ?: throw ApiCallError.InvalidDataError("")
    }
}
