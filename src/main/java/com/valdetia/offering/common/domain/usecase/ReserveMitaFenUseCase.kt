/*
 * Reserves an offer by id. Under a per-offer lock from ExpiredOfferRemovalManager, it resolves the
 * user id and, when valid, the last location, then sends a reserve request. Afterwards the offer
 * is released in every case, and the offers are then refreshed and an analytics event is logged.
 */
package com.valdetia.offering.common.domain.usecase

import javax.inject.Inject

import com.valdetia.account.domain.usecase.GetUserIdUseCase
import com.valdetia.location.domain.usecase.LastLocationUseCase
import com.valdetia.offering.common.domain.ExpiredOfferRemovalManager
import com.valdetia.offering.common.domain.OfferManager
import location2.LocationState
import app.model3.Id
import analytics.reporting.AnalyticsProvider

class ReserveMitaFenUseCase @Inject constructor(
    private val offerRepository: OfferManager,
    private val getUserIdentity: GetUserIdUseCase,
    private val getLastAvailableLocation: LastLocationUseCase,
    private val increaseScheduledCacheCounter: ScheduledCacheCounter,
    private val expiredOfferRemovalManager: ExpiredOfferRemovalManager
) {

    suspend operator fun invoke(id: Id) {
        try {
            expiredOfferRemovalManager.withLockSuspend(id, "reserve") {
                // Without a user id only the lambda returns, so no request is sent, but the
                // release, refresh and analytics event after it still run.
                val bikerId = getUserIdentity() ?: return@withLockSuspend

                // Any state other than Success sends the request with a null location instead of
                // stopping.
                val location = when (val locationResponse = getLastAvailableLocation.getValidLastLocation()) {
                    is LocationState.Success -> locationResponse.locationSnapshot
                    else -> null
                }

                offerRepository.sendReserveRequest(Id.fromString(bikerId), id, location)
            }
        } finally {
            // released whether or not the reserve request went through
            expiredOfferRemovalManager.releaseOffer(id, "reserve")
        }
        // Reached only if the try block completed normally; an exception from the lock or the
        // request skips both the refresh and the event.
        increaseScheduledCacheCounter.incrementCounter()
        notifyReserved(id)
    }

    private fun notifyReserved(id: Id) {
        AnalyticsProvider.get().reportEvent("scheduled offer reserved") {
            putString("order id", id.value)
        }
    }
}
