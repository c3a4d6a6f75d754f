/*
 * Builds the scheduled-offer details remote data source by having Retrofit generate an
 * implementation of its interface.
 */
package com.valdetia.offering.scheduled.details.data

import remote.ScheduledOfferDetailsRemoteDataSource
import retrofit2.Retrofit

internal interface MitaFenDetailsRemoteFactory {

    companion object {

        fun createRemoteDataSource(retrofit: Retrofit): ScheduledOfferDetailsRemoteDataSource {
            return retrofit.create(ScheduledOfferDetailsRemoteDataSource::class.java)
        }
    }
}
