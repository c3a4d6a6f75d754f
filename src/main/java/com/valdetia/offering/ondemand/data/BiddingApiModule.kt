package com.valdetia.offering.ondemand.data

import app.elnevia.ElneViaApi
import app.elnevia.ManualNotificationApi
import retrofit2.Retrofit
import retrofit2.create

/**
 * Module for creating network API services used for bidding process.
 */
interface BiddingApiModule {

    /**
     * Factory for creating Retrofit service interfaces for bidding APIs.
     *
     * Usage:
     * ```
     * val biddingService = BiddingApiModule.createBiddingService(retrofit)
     * val remoteDataSource = BiddingApiModule.createRemoteDataSource(retrofit)
     * ```
     */
    companion object ServiceFactory {
        /**
         * Creates the API service for driver bidding endpoints.
         *
         * @param retrofit The Retrofit instance to use for creating the service.
         * @return Service interface for bidding operations
         */
        fun createBiddingService(retrofit: Retrofit): ElneViaApi = retrofit.create()

        /**
         * Creates the API service for manual notifications.
         *
         * @param retrofit The Retrofit instance used for creating the service.
         * @return Service interface for manual notifications
         */
        fun createRemoteDataSource(retrofit: Retrofit): ManualNotificationApi = retrofit.create()
    }
}
