/*
 * Its companion function has Retrofit create the BikerOrderApi implementation for the given
 * instance.
 */
package com.valdetia.delivery.history.data

import delivery.history.api.BikerOrderApi
import retrofit2.Retrofit
import retrofit2.create

interface DeliveryHistoryApiModule {
    companion object {
        fun createDeliveryHistoryApi(retrofit: Retrofit): BikerOrderApi =
            retrofit.create<BikerOrderApi>()
    }
}
