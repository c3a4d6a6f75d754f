package tracking.mapper

import android.content.Context
import android.os.Build
import app.clock.getClock
import app.device2.getCellInfos
import app.device2.DeviceInfoProvider
import app.handlers.AppVersionProvider
import app.handlers.SemVerUtils
import com.valdetia.common.domain.OfferStats
import com.valdetia.common.domain.OfferStatsTracker
import com.valdetia.location.domain.model.LocationClientType
import com.valdetia.mqtt.manager.base.getUuid
import com.valdetia.tracking.data.dto.BikerEngagementStatus
import com.valdetia.tracking.data.dto.BikerEngagementStatusMapper
import com.valdetia.tracking.proto.request.v2.BikerLocationUpdateRequest
import com.valdetia.tracking.proto.request.v2.CellConnectionDetails
import com.valdetia.tracking.proto.request.v2.GeoPoint
import com.valdetia.tracking.proto.request.v2.OfferStatistics
import location.state.BikerLocationUpdateModel
import location.state.CellAntennaInfo
import location2.LocationSnapshot
import kotlinx.datetime.Clock

/**
 * Builds the protobuf v2 request. Cells with missing identifiers are kept here and filled with 0,
 * not dropped.
 */
class LocationUpdateRequestMapper(
    private val context: Context,
    private val deviceInfoProvider: DeviceInfoProvider,
    appVersionProvider: AppVersionProvider,
) {
    /**
     * Device model and app version are computed once per mapper instance and reused for every
     * request.
     */
    private val deviceModel = Build.MANUFACTURER + " " + Build.MODEL
    private val appVersionCode: String = appVersionProvider.getVersionCode().toString()
    private val appVersionName: String = SemVerUtils.extractVersion(appVersionProvider.getVersionName())

    fun buildRequest(model: BikerLocationUpdateModel): BikerLocationUpdateRequest {
        val battery = deviceInfoProvider.deviceBattery()

        // Prefer the first Google, Huawei or default provider location, falling back to the main provider's location
        val primaryLocationSnapshot = model.secondaryLocations.firstOrNull {
            it.source in listOf(LocationClientType.Google, LocationClientType.Huawei, LocationClientType.DEFAULT)
        } ?: model.mainLocationProviderData

        // This same GeoPoint also serves as previousLocation when the model has no previous
        // snapshot.
        val geoPointPrimaryLocation = primaryLocationSnapshot.toGeoPoint()

        val geoPointNetworkLocation = model.secondaryLocations.firstOrNull { it.source == LocationClientType.NETWORK }
            ?.toGeoPoint()

        val geoPointMapLocation = model.secondaryLocations.firstOrNull { it.source == LocationClientType.MANUAL }
            ?.toGeoPoint()

        // Every cell is kept; toCellConnection sends 0 for each missing identifier.
        val cellInfos = if (model.shouldSendAntennaInformation) {
            context.getCellInfos(3)
                .map { it.toCellInfo() }
                .map { it.toCellConnection() }
        } else {
            emptyList()
        }

        val offerStats = OfferStatsTracker.getStats2()
        battery.capacity

        // receiveTimestamp is the build time, not the location's receive date. mockLocation
        // follows the chosen primary snapshot. displayedOffers is always 0.
        return BikerLocationUpdateRequest(
            status = BikerEngagementStatusMapper.toValue(
                if (model.isBikerEngaged) BikerEngagementStatus.ENGAGED else BikerEngagementStatus.IDLE,
            ),
            bestLocation = geoPointPrimaryLocation,
            networkLocation = geoPointNetworkLocation,
            mapLocation = geoPointMapLocation,
            previousLocation = model.previousLocationSnapshot?.toGeoPoint() ?: geoPointPrimaryLocation,
            mainLocationProvider = model.mainLocationProviderData.source.name,
            mockLocation = primaryLocationSnapshot.isMock,
            cellInfos = cellInfos,
            locationProvider = deviceInfoProvider.deviceNetworkProvider(),
            batteryOptimized = battery.options,
            batteryCapacity = battery.capacity,
            batteryCharging = battery.isCharging,
            receiveTimestamp = Clock.getClock().now().toEpochMillis(),
            displayedOffers = 0,
            applicationTheme = model.currentApplicationThemeName,
            shownOffers = offerStats.toOfferStatistics(),
            appVersionName = appVersionName,
            appVersionCode = appVersionCode,
            deviceModel = deviceModel,
            uniqueAppId = getUuid(),
        )
    }

    /**
     * Missing identifiers are sent as 0. If cellId is a wider type, toInt() keeps only its low 32
     * bits.
     */
    private fun CellAntennaInfo.toCellConnection(): CellConnectionDetails {
        return CellConnectionDetails(
            isRegistered = this.isRegistered,
            radioType = this.radioType,
            mobileCountryCode = this.mobileCountryCode ?: 0,
            mobileNetworkCode = this.mobileNetworkCode ?: 0,
            areaCode = this.areaCode ?: 0,
            cellId = this.cellId?.toInt() ?: 0,
            scramblingCode = this.scramblingCode ?: 0,
            signalStrength = this.signalStrength,
            timingAdvance = this.timingAdvance ?: 0,
        )
    }

    /**
     * No per-point isMock is set; mock status travels only in the request's mockLocation field.
     */
    private fun LocationSnapshot.toGeoPoint(): GeoPoint {
        return GeoPoint(
            lat = this.location.latitude,
            lng = this.location.longitude,
            receiveTimestamp = this.receiveDate.toEpochMillis(),
            accuracy = this.accuracy,
            provider = this.provider,
            speed = this.location.speed,
            bearing = this.location.bearing,
        )
    }

    private fun OfferStats.toOfferStatistics(): OfferStatistics {
        return OfferStatistics(
            offers = this.distinctReceivedOffers.toList(),
            shownOffers = this.shownOffers.toList(),
            droppedOffers = this.droppedOffers.toList(),
            renderedOffers = this.renderedOffers.toList(),
        )
    }
}
