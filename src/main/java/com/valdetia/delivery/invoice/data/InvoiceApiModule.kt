/*
 * Creates the InvoiceRemoteDataSource implementation from a supplied Retrofit instance through a
 * companion factory.
 */
package com.valdetia.delivery.invoice.data

import datasource.InvoiceRemoteDataSource
import retrofit2.Retrofit

interface InvoiceApiModule {
    companion object {
        fun createRemoteDataSource(retrofit: Retrofit): InvoiceRemoteDataSource {
            return retrofit.create(InvoiceRemoteDataSource::class.java)
        }
    }
}
