/*
 * Builds the EstimateApi implementation from a configured Retrofit instance.
 */
package com.valdetia.delivery.awt.data

import retrofit2.Retrofit

interface AWTServiceFactory {

    companion object {
        fun createService(retrofit: Retrofit): EstimateApi {
            return retrofit.create(EstimateApi::class.java)
        }
    }
}
