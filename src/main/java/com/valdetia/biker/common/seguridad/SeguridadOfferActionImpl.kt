/*
 * Reports an analytics event when an offer is handled while the last known location is mocked. It
 * needs both a user id and a last location; if either is null, nothing happens. The event's action
 * is the Base64-decoded bikeId. The payload holds the user id under the key "bike id", the
 * coordinates under "lat,long" and the offer id.
 */
package com.valdetia.biker.common.seguridad

import javax.inject.Inject

import com.valdetia.account.domain.usecase.GetUserIdUseCase
import com.valdetia.location.domain.LocationRepository
import app.handlers.ActionHandler
import app.model3.Id
import analytics.reporting.AnalyticsProvider

class SeguridadOfferActionImpl @Inject constructor(
    private val repository: LocationRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
) : ActionHandler {
    override suspend fun handle(bikeId: String, offerId: Id) {
        getUserIdUseCase()?.let { userId ->
            repository.getLastLocation()?.let { location ->
                if (location.isMock) {
                    AnalyticsProvider.get().reportEvent(
                        nameBuilder = {
                            of(
                                group = Base64Decoder.decode(""),
                                action = Base64Decoder.decode(bikeId)
                            )
                        },
                        payloadBuilder = {
                            putString("bike id", userId)
                            putString("lat,long", "${location.location.latitude},${location.location.longitude}")
                            putString("offer id", offerId.value)
                        }
                    )
                }
            }
        }
    }
}
