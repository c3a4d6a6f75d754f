/*
 * Starts a reserved offer by id. It resolves the user id, takes the last location when valid, and
 * sends an accept request with a null final argument. It then refreshes the offers and logs an
 * analytics event.
 */
package com.valdetia.offering.common.domain.usecase

import com.valdetia.account.domain.usecase.GetUserIdUseCase
import com.valdetia.location.domain.usecase.LastLocationUseCase
import com.valdetia.offering.common.domain.OfferManager
import location2.LocationState
import app.model3.Id
import javax.inject.Inject
import analytics.reporting.AnalyticsProvider

class StartMitaFenUseCase @Inject constructor(
    private val offerRepository: OfferManager,
    private val getUserIdentity: GetUserIdUseCase,
    private val getLastAvailableLocation: LastLocationUseCase,
    private val increaseScheduledCacheCounter: ScheduledCacheCounter
) {

    suspend operator fun invoke(id: Id) {
        // With no user id, this returns before any request, refresh or event, unlike the reserve
        // use case, which still refreshes and reports.
        val bikerId = getUserIdentity() ?: return

        val location = when (val locationResponse = getLastAvailableLocation.getValidLastLocation()) {
            is LocationState.Success -> locationResponse.locationSnapshot
            else -> null
        }

        // Starting a reserved offer accepts it, as the reserved list of the older screens did.
        offerRepository.sendAcceptRequest(id, Id.fromString(bikerId), location, null)
        // Runs only after sendAcceptRequest returns; an exception there skips the refresh and the
        // event.
        increaseScheduledCacheCounter.incrementCounter()
        notifyStarted(id)
    }

    private fun notifyStarted(id: Id) {
        AnalyticsProvider.get().reportEvent("scheduled offer started") {
            putString("order id", id.value)
        }
    }
}
