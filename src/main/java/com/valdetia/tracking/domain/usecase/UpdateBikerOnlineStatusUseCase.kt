/*
 * Records the biker's online choice for the current user: the tracking area setting gets the
 * parsed user id and the flag, then trip availability gets the same flag. With no user id, nothing
 * is updated.
 */
package com.valdetia.tracking.domain.usecase

import javax.inject.Inject
import com.valdetia.account.domain.usecase.GetUserIdUseCase
import app.availability.TripAvailabilityRepository
import app.tracking.ZoneTrackingSettings
import app.model3.IdParser

class UpdateBikerOnlineStatusUseCase @Inject constructor(
    private val trackingRepository: ZoneTrackingSettings,
    private val getUserIdentity: GetUserIdUseCase,
    private val remoteConfigRepository: TripAvailabilityRepository,
) {
    suspend operator fun invoke(isOnline: Boolean) {
        val driverId = getUserIdentity() ?: return
        trackingRepository.setArea(IdParser.parseId(driverId), isOnline)
        remoteConfigRepository.setAccepting(isOnline)
    }
}
