/*
 * Forwards the global tracking on/off choice to the zone tracking settings.
 */
package com.valdetia.tracking.domain.usecase

import app.tracking.ZoneTrackingSettings

class TrackingStatusUseCase(private val trackingRepository: ZoneTrackingSettings) {
  suspend fun setEnabled(enabled: Boolean) {
    trackingRepository.setTrackingEnabled(enabled)
  }
}
