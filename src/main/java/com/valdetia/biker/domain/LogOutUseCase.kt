/*
 * Clears local state on logout in a fixed order: stored offers, the data store, scheduled
 * notification polling, then the HTTP cache.
 */
package com.valdetia.biker.domain

import com.valdetia.biker.notification.polling.NotificationPollingCanceller
import javax.inject.Inject
import com.valdetia.datastore.ClearDataStoreUseCase
import com.valdetia.offering.common.domain.usecase.OfferClearer
import okhttp3.Cache
import provider.FirebaseMessagingProvider

class LogOutUseCase @Inject constructor(
    private val clearOffers: OfferClearer,
    private val clearDataStore: ClearDataStoreUseCase,
    private val cancelNotificationPolling: FirebaseMessagingProvider<NotificationPollingCanceller>,
    private val okHttpCache: Cache
) {
    suspend operator fun invoke() {
        clearOffers.clearAll()
        clearDataStore()
        // The canceller is taken from the provider at call time, not at construction.
        cancelNotificationPolling.get().cancel()

        // Removes all cached HTTP responses from the injected OkHttp cache.
        okHttpCache.evictAll()
    }
}
