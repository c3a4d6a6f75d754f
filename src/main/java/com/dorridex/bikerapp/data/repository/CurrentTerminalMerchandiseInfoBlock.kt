/*
 * Emits a terminal's merchandise invoice into a LiveData builder scope, or null when the terminal
 * has no invoice link or the fetch does not give a success.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.LiveDataScope
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.model.response.TerminalMerchandiseInvoiceModel

suspend fun LiveDataScope<TerminalMerchandiseInvoiceModel?>.currentTerminalMerchandiseInfoBlock(
    terminal: Terminal,
    impl: OrderRepositoryImpl
) {
    terminal.merchandise?.invoiceResourceLink?.let { invoiceResourceUrl ->
        val invoice = impl.getTerminalMerchandiseInvoice(invoiceResourceUrl)
        emit((invoice as? Resource.Success<*>)?.data as TerminalMerchandiseInvoiceModel?)
        // Returning here keeps the trailing emit(null) from overwriting the fetched invoice.
        return
    }
    emit(null)
}
