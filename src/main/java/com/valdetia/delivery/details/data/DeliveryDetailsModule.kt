/*
 * Builds the DetailsApi Retrofit client from a supplied Retrofit instance.
 */
package com.valdetia.delivery.details.data

import retrofit2.Retrofit

interface DeliveryDetailsModule {

    companion object {
        fun createRemoteDataSource(
            retrofit: Retrofit
        ): DetailsApi {
            return retrofit.create(DetailsApi::class.java)
        }
    }
}
