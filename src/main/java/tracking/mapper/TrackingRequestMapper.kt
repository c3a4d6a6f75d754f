/*
 * Builds the serializable UserLocationUpdateRequest DTO from a BikerLocationUpdateModel, mirroring
 * the proto builder in LocationUpdateRequestMapper. It uses the same primary, network and manual
 * snapshot selection, but converts through the package-level toGeoPointDto,
 * toCellConnectionDetails and toOfferStatisticsDto extensions. Battery, carrier, clock, offer
 * stats and UUID are read on each call.
 */
package tracking.mapper

import android.content.Context
import app.clock.getClock
import app.device2.getCellInfos
import app.device2.DeviceInfoProvider
import com.valdetia.common.domain.OfferStatsTracker
import com.valdetia.location.domain.model.LocationClientType
import com.valdetia.mqtt.manager.base.getUuid
import com.valdetia.tracking.data.dto.BikerEngagementStatus
import com.valdetia.tracking.data.dto.UserLocationUpdateRequest
import location.state.BikerLocationUpdateModel
import kotlinx.datetime.Clock
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Mapper class to convert domain models to DTO models for tracking requests.
 *
 * @param context Android context for accessing device resources
 * @param deviceInfoProvider Provider for device information like battery status
 */
class TrackingRequestMapper @Inject constructor(@ApplicationContext private val context: Context, private val deviceInfoProvider: DeviceInfoProvider) {

    /**
     * Unlike the proto builder, previousLocation falls back to the main provider snapshot rather
     * than the chosen primary one. mockLocation also comes from the main provider, and
     * receiveTimestamp is the main snapshot's receive date.
     */
    fun buildTrackingRequest(locationModel: BikerLocationUpdateModel): UserLocationUpdateRequest {
        val battery = deviceInfoProvider.getDeviceProfile()

        // Prefer the first Google, Huawei or default provider location, falling back to the main provider's location
        val primaryLocationSnapshot = locationModel.secondaryLocations.firstOrNull {
            it.source in listOf(LocationClientType.Google, LocationClientType.Huawei, LocationClientType.DEFAULT)
        } ?: locationModel.mainLocationProviderData

        // Null when no NETWORK snapshot exists; conversion to GeoPointDto happens in the request
        // below.
        val networkLocationSnapshot = locationModel.secondaryLocations.firstOrNull {
            it.source == LocationClientType.NETWORK
        }

        val manualLocationSnapshot = locationModel.secondaryLocations.firstOrNull {
            it.source == LocationClientType.MANUAL
        }

        // Cells stay as CellAntennaInfo here and are converted to DTOs only when the request is
        // built.
        val cellInfos = if (locationModel.shouldSendAntennaInformation) {
            context.getCellInfos(3)
                .map { it.toCellInfo() }
        } else {
            // An empty list is used when antenna information is turned off, so cellConnections is
            // empty, not null.
            emptyList()
        }
        val offerStats = OfferStatsTracker.getStats()

        // cellConnections drops every cell that lacks a country, network, area or cell id, so it
        // can be shorter than what getCellInfos returned. status is sent as the enum itself, not
        // its serial name.
        return UserLocationUpdateRequest(
            status = if (locationModel.isBikerEngaged)
                BikerEngagementStatus.ENGAGED
            else BikerEngagementStatus.IDLE,
            bestLocation = primaryLocationSnapshot.toGeoPointDto(),
            networkLocation = networkLocationSnapshot?.toGeoPointDto(),
            previousLocation = locationModel.previousLocationSnapshot?.toGeoPointDto()
                ?: locationModel.mainLocationProviderData.toGeoPointDto(),
            mapLocation = manualLocationSnapshot?.toGeoPointDto(),
            mainLocationProvider = locationModel.mainLocationProviderData.source.name,
            mockLocation = locationModel.mainLocationProviderData.isMock,
            cellConnections = cellInfos.mapNotNull { it.toCellConnectionDetails() },
            locationProvider = deviceInfoProvider.getCarrierName(),
            batteryOptimized = battery.options,
            batteryCapacity = battery.capacity,
            batteryCharging = battery.isCharging,
            receiveTimestamp = locationModel.mainLocationProviderData.receiveDate.toEpochMilliseconds(),
            sendTimestamp = Clock.getClock().now().toEpochMilliseconds(),
            applicationTheme = locationModel.currentApplicationThemeName,
            shownOffers = offerStats.toOfferStatisticsDto(),
            uniqueAppId = getUuid(),
        )
    }
}
