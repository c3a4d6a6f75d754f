/*
 * Loads the invoice items of one order by its id from the order API.
 */
package com.valdetia.bikerapp.data.repository

import com.dorridex.bikerapp.data.model.response.InvoiceItemsResponse
import com.dorridex.bikerapp.data.network.api.ApiDispatcher

suspend fun ApiDispatcher.invoiceItemsCall(orderId: Long): InvoiceItemsResponse =
        orderApi.getInvoiceItems(orderId)
