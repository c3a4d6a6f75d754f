/*
 * Turns a zone and an on/off flag into a single suspending update on the shared zone tracking
 * settings.
 */
package com.valdetia.tracking.domain.usecase

import app.tracking.ZoneTrackingSettings
import com.valdetia.tracking.domain.model.AreaZone

class AreaZoneTrackingUseCase(
  private val trackingRepository: ZoneTrackingSettings,
) {
  suspend fun setZoneEnabled(zone: AreaZone, enabled: Boolean) {
    trackingRepository.setZone(zone, enabled)
  }
}
