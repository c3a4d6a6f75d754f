/*
 * Provides a factory that has the given Retrofit instance generate a PollingApi implementation.
 */
package com.valdetia.biker.notification.polling

import retrofit2.Retrofit

interface NotificationPollingApi {
    companion object {
        fun createService(retrofit: Retrofit): PollingApi {
            return retrofit.create(PollingApi::class.java)
        }
    }
}
