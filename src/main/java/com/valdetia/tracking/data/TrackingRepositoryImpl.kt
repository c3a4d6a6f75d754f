/*
 * Sends a biker's tracking data to the remote tracking service: tracking on/off, engaged or idle
 * status, area zone activity and full location updates. A location update gathers device info, the
 * chosen location fixes, optional nearby zones and the offer stats from the shared OfferStatsStore
 * into one LocationUpdateRequest. It then clears the store.
 */
package com.valdetia.tracking.data

import com.valdetia.logging.LogLevel
import al.LoggerFactory
import android.content.Context
import com.valdetia.common.domain.OfferStatsStore
import com.valdetia.location.domain.model.LocationClientType
import com.valdetia.tracking.data.dto.BikerEngagementStatus
import com.valdetia.tracking.data.dto.LocationUpdateRequest
import com.valdetia.tracking.domain.model.AreaZone
import app.model3.Id
import du.ClockType
import lh.ClockFactory
import uq.AreaZoneRequest
import uq.toDomain
import uq.toDto
import uq.toLocationDto
import uq.toOfferStatsDto
import vq.toLocationUpdateResult
import app.device2.DeviceInfoProvider
import yj.DeviceStatsReader
import yq.LocationUpdateResult
import zk.LocationUpdate
import xq.TrackingRepository
import wq.TrackingRemoteService

/**
 * Implementation of [TrackingRepository]
 *
 * Delegates all remote operations to [TrackingRemoteService]
 */
class TrackingRepositoryImpl(
    private val context: Context,
    private val remoteService: TrackingRemoteService,
    private val deviceInfoProvider: DeviceInfoProvider
) : TrackingRepository {

    private val logger = LoggerFactory.create(
        minLevel = LogLevel.DEBUG,
        tag = "OfferStatsTracker"
    )

    override suspend fun setTrackingEnabled(enabled: Boolean) {
        remoteService.setTrackingEnabled(enabled)
    }

    /**
     * Converts the Id value to a Long and picks the engaged or idle endpoint; no request object is
     * built here.
     */
    override suspend fun sendBikerStatus(userId: Id, isEngaged: Boolean) {
        val userId = userId.value.toLong()
        if (isEngaged) {
            remoteService.setBikerEngaged(userId)
        } else {
            remoteService.setBikerIdle(userId)
        }
    }

    override suspend fun sendUserLocationUpdate(
        activeLocation: LocationUpdate,
        currentLocations: List<LocationUpdate>,
        lastLocation: LocationUpdate?,
        isBikerEngaged: Boolean,
        isCollectingDeviceData: Boolean,
        locationServiceType: String?,
    ): LocationUpdateResult {
        val deviceInfo = deviceInfoProvider.getDeviceInfo()

        // The first entry whose client type is Google, Huawei or DEFAULT wins, in list order. For
        // example, [NETWORK, Huawei, Google] yields the Huawei fix, and the NETWORK entry becomes
        // the network location. With no such entry the active location is used, so currentLocation
        // is never null.
        val current = currentLocations.firstOrNull { it.clientType in listOf(
            LocationClientType.Google,
            LocationClientType.Huawei,
            LocationClientType.DEFAULT
        ) } ?: activeLocation
        val network = currentLocations.firstOrNull { it.clientType == LocationClientType.NETWORK }
        val manual = currentLocations.firstOrNull { it.clientType == LocationClientType.MANUAL }

        // Zones are read only when device data collection is on, capped at 3; otherwise the
        // request carries an empty list.
        val areaZones = if (isCollectingDeviceData) DeviceStatsReader.readZones(context, maxZones = 3).map { it.toDomain() }
            else emptyList()
        // Zones whose DTO conversion yields null are dropped, so markers can hold fewer entries
        // than areaZones.
        val markers = areaZones.mapNotNull { it.toDto() }

        // Read from a store shared outside this class; the same store is cleared below once the
        // update has been sent.
        val offerStats = OfferStatsStore.current()
        val offerStatsDto = offerStats.toOfferStatsDto()
        logger.d(message = "Preparing to send location update with offerStats=$offerStatsDto")

        val engagementStatus = if (isBikerEngaged) {
            BikerEngagementStatus.ENGAGED
        } else {
            BikerEngagementStatus.IDLE
        }

        val currentDto = current.toLocationDto()
        val networkDto = network?.toLocationDto()
        val manualDto = manual?.toLocationDto()
        // The mock flag, fix time and client type all come from activeLocation, even when current
        // was taken from another entry.
        val mockLocationStatusDto = activeLocation.isMocked
        val locationTimestamp = activeLocation.time.toEpochMillis()
        // Without a previous fix, the active location is also sent as the last location.
        val lastLocationDto = lastLocation?.toLocationDto()
            ?: activeLocation.toLocationDto()
        // Send time comes from the system clock, kept apart from locationTimestamp, which is the
        // fix's own time.
        val timestamp = ClockFactory.create(ClockType.SYSTEM).now().toEpochMillis()
        val deviceUuid = deviceInfoProvider.getDeviceUuid()
        val appVersion = deviceInfo.appVersion
        val appBuild = deviceInfo.appBuild
        val isTablet = deviceInfo.isTablet

        val request = LocationUpdateRequest(
            engagementStatus = engagementStatus,
            currentLocation = currentDto,
            networkLocation = networkDto,
            lastLocation = lastLocationDto,
            manualLocation = manualDto,
            locationClientType = activeLocation.clientType.name,
            mockLocationStatus = mockLocationStatusDto,
            areaZones = markers,
            deviceUuid = deviceUuid,
            appVersion = appVersion,
            appBuild = appBuild,
            isTablet = isTablet,
            locationTimestamp = locationTimestamp,
            timestamp = timestamp,
            locationServiceType = locationServiceType,
            offerStats = offerStatsDto
        )

        logger.d(message = "TrackingRepository: Sending location update request...")
        val response = remoteService.sendLocationUpdate(request)
        val result = response.toLocationUpdateResult()
        logger.d(message = "TrackingRepository: Location update successful! Clearing offer stats")
        // Reached only if both the send and the result mapping return without throwing, so a
        // failed update leaves the stats in the store for the next one.
        OfferStatsStore.clear()
        return result

    }

    /**
     * Only the zone key and the active flag are sent.
     */
    override suspend fun updateAreaZone(zone: AreaZone, isActive: Boolean) {
        remoteService.updateAreaZone(
            AreaZoneRequest(zoneKey = zone.key, isActive = isActive)
        )
    }
}
