/*
 * Builds the two Retrofit service interfaces used for tracking from a supplied Retrofit instance;
 * the interface holds only these companion factory functions.
 */
package com.valdetia.tracking.data

import api.SendLocationRemoteService
import api.TrackingRemoteService
import retrofit2.Retrofit

interface TrackingServiceFactory {
    companion object {
        fun createTrackingApi(retrofit: Retrofit):SendLocationRemoteService  =  retrofit.create(SendLocationRemoteService::class.java)

        fun createRemoteService(retrofit: Retrofit): TrackingRemoteService  =
            retrofit.create(TrackingRemoteService::class.java)
    }


}
