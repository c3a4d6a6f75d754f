/*
 * Creates the DeliveryItemsApi client from a given Retrofit instance; the enclosing interface
 * declares no members of its own.
 */
package com.valdetia.delivery.items.data

import delivery.items.api.DeliveryItemsApi
import retrofit2.Retrofit

interface ItemsRemoteApi {
    companion object {
        fun createRemoteDataSource(retrofit: Retrofit): DeliveryItemsApi =
            retrofit.create(DeliveryItemsApi::class.java)
    }
}
