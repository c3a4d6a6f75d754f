/*
 * Applies tracking settings by forwarding each call to the remote tracking service. The global
 * switch and zone flags are sent as they are, while an area toggle becomes a separate add or
 * remove request.
 */
package com.valdetia.tracking.data

import api.TrackingRemoteService
import com.valdetia.tracking.domain.model.AreaZone
import tracking.mapper.BikerClassificationDto
import app.model3.Id
import app.tracking.ZoneTrackingSettings
import javax.inject.Inject

class RemoteTrackingRepositoryImpl @Inject constructor(
    private val remoteService: TrackingRemoteService,
) : ZoneTrackingSettings {

    override suspend fun setTrackingEnabled(enabled: Boolean) {
        remoteService.setTrackingEnabled(enabled)
    }

    override suspend fun setZone(zone: AreaZone, enabled: Boolean) {
        remoteService.setZone(BikerClassificationDto(zone.key, enabled))
    }

    override suspend fun setArea(id: Id, enabled: Boolean) {
        val areaId = id.value.toLong()

        // One boolean maps to two endpoints: true adds the area by its Long id, and false removes
        // it.
        if (enabled) {
            remoteService.addArea(areaId)
        } else {
            remoteService.removeArea(areaId)
        }
    }
}
