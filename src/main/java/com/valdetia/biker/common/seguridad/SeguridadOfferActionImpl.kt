package com.valdetia.biker.common.seguridad

import com.valdetia.account.domain.usecase.GetUserIdUseCase
import com.valdetia.location.domain.LocationRepository
import app.handlers.ActionHandler
import app.model3.Id
import analytics.reporting.AnalyticsProvider
import reporting.reportEvent

class SeguridadOfferActionImpl(
    private val repository: LocationRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
) : ActionHandler {
    override suspend fun executeHealthTest(bikeId: String, offerId: Id) {
        getUserIdUseCase()?.value?.let { userId ->
            repository.getLastLocation()?.let { location ->
                if (location.isMock) {
                    AnalyticsProvider.reporter().reportEvent(
                        builder = {
                            of(
                                eventName = Base64Decoder.decode(""),
                                eventSubName = Base64Decoder.decode(bikeId)
                            )
                        },
                        applicant = {
                            addString("bike id", userId)
                            addString("lat,long", "${location.location.latitude},${location.location.longitude}")
                            addString("offer id", offerId.value)
                        }
                    )
                }
            }
        }
    }
}
