/*
 * Creates the OfferApi service implementation from a given Retrofit instance through a companion
 * factory.
 */
package com.valdetia.offering.common.data

import com.valdetia.offering.common.data.source.OfferApi
import retrofit2.Retrofit

interface OfferDataModule {
    companion object ServiceFactory {
        fun createService(retrofit: Retrofit): OfferApi =
            retrofit.create(OfferApi::class.java)
    }
}
