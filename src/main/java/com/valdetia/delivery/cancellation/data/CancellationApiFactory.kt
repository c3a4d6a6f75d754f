/*
 * Builds a Retrofit-backed CancellationApi from a supplied Retrofit instance via a companion
 * function.
 */
package com.valdetia.delivery.cancellation.data

import retrofit2.Retrofit

interface CancellationApiFactory {

    companion object {
        fun createApi(retrofit: Retrofit): CancellationApi {
            return retrofit.create(CancellationApi::class.java)
        }
    }
}
