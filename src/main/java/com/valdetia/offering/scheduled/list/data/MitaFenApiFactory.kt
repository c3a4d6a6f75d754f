/*
 * Builds the OrderApi client from a given Retrofit instance through a companion factory method.
 */
package com.valdetia.offering.scheduled.list.data

import orders.OrderApi
import retrofit2.Retrofit

public interface MitaFenApiFactory {

    public companion object {
        public fun createApi(retrofit: Retrofit): OrderApi = retrofit.create(OrderApi::class.java)
    }
}
