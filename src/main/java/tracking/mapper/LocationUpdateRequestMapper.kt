/*
 * Builds the protobuf BikerLocationUpdateRequest from a BikerLocationUpdateModel, adding device,
 * battery, carrier, cell, offer and app-version data. buildRequest picks a primary snapshot and
 * converts it, plus the network, manual and previous snapshots, through the private toGeoPoint.
 * When the model asks for antenna data, cells from context.getCellInfos(3) pass through toCellInfo
 * and then the private toCellConnection. The device model and app version strings are computed
 * once at construction and reused for every request, while battery, carrier, offer stats, clock
 * and UUID are read on each call.
 */
package tracking.mapper

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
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
import com.valdetia.tracking.data.dto.getSerialName
import com.valdetia.tracking.proto.request.v2.BikerLocationUpdateRequest
import com.valdetia.tracking.proto.request.v2.CellConnectionDetails
import com.valdetia.tracking.proto.request.v2.GeoPoint
import com.valdetia.tracking.proto.request.v2.OfferStatistics
import location.state.BikerLocationUpdateModel
import location.state.CellAntennaInfo
import location2.LocationSnapshot
import kotlinx.datetime.Clock

class LocationUpdateRequestMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deviceInfoProvider: DeviceInfoProvider,
    appVersionProvider: AppVersionProvider,
) {
    /**
     * Manufacturer and model are joined by a single space, read once per mapper instance.
     */
    private val deviceModel = Build.MANUFACTURER + " " + Build.MODEL
    /**
     * The version code is kept as its decimal string form.
     */
    private val appVersionCode: String = appVersionProvider.getVersionCode().toString()
    /**
     * The raw version name is passed through SemVerUtils.extractVersion once, at construction, and
     * that result is what gets sent.
     */
    private val appVersionName: String = SemVerUtils.extractVersion(appVersionProvider.getVersionName())

    /**
     * Two calls with the same model can still produce different requests, since battery, carrier,
     * offer stats, time and UUID are all read at call time.
     */
    fun buildRequest(model: BikerLocationUpdateModel): BikerLocationUpdateRequest {
        val battery = deviceInfoProvider.getDeviceProfile()

        // Prefer the first Google, Huawei or default provider location, falling back to the main provider's location
        val primaryLocationSnapshot = model.secondaryLocations.firstOrNull {
            // When several snapshots match, their order in secondaryLocations decides the pick,
            // not the order of the three types listed here.
            it.source in listOf(LocationClientType.Google, LocationClientType.Huawei, LocationClientType.DEFAULT)
        } ?: model.mainLocationProviderData

        // This point is reused below as the fallback for previous_location when the model has no
        // previous snapshot.
        val geoPointPrimaryLocation = primaryLocationSnapshot.toGeoPoint()

        // Null when no NETWORK snapshot exists; only the first match is sent.
        val geoPointNetworkLocation = model.secondaryLocations.firstOrNull { it.source == LocationClientType.NETWORK }
            ?.toGeoPoint()

        // Null when no MANUAL snapshot exists; only the first match is sent.
        val geoPointMapLocation = model.secondaryLocations.firstOrNull { it.source == LocationClientType.MANUAL }
            ?.toGeoPoint()

        // The chain runs ConnectedCell to CellAntennaInfo to the proto CellConnectionDetails.
        val cellInfos = if (model.shouldSendAntennaInformation) {
            context.getCellInfos(3)
                .map { it.toCellInfo() }
                .map { it.toCellConnection() }
        } else {
            // An empty list, not null, is sent when antenna information is turned off.
            emptyList()
        }

        // Taken from the global tracker at build time, so offers recorded later are not included.
        val offerStats = OfferStatsTracker.getStats()
        battery.capacity

        // is_mock comes from the chosen primary snapshot, while provider is the main provider's
        // source name, so the two can describe different snapshots. last_fix_time_at is always
        // sent as 0.
        return BikerLocationUpdateRequest(
            biker_status = (
                if (model.isBikerEngaged) BikerEngagementStatus.ENGAGED else BikerEngagementStatus.IDLE
            ).getSerialName(),
            default_location = geoPointPrimaryLocation,
            network_location = geoPointNetworkLocation,
            manual_location = geoPointMapLocation,
            previous_location = model.previousLocationSnapshot?.toGeoPoint() ?: geoPointPrimaryLocation,
            provider = model.mainLocationProviderData.source.name,
            is_mock = primaryLocationSnapshot.isMock,
            connected_cells = cellInfos,
            network = deviceInfoProvider.getCarrierName(),
            battery_type = battery.options,
            battery_percentage = battery.capacity,
            is_charging = battery.isCharging,
            received_time_at = Clock.getClock().now().toEpochMilliseconds(),
            last_fix_time_at = 0,
            current_app_theme = model.currentApplicationThemeName,
            offer_statistics = offerStats.toOfferStatistics(),
            app_version = appVersionName,
            app_version_code = appVersionCode,
            device = deviceModel,
            unique_app_id = getUuid(),
        )
    }

    /**
     * Missing identifiers become 0 instead of dropping the cell, unlike toCellConnectionDetails in
     * this package, which returns null for them. cellId is converted with toInt().
     */
    private fun CellAntennaInfo.toCellConnection(): CellConnectionDetails {
        return CellConnectionDetails(
            registered = this.isRegistered,
            radio_type = this.radioType,
            country_code = this.mobileCountryCode ?: 0,
            network_code = this.mobileNetworkCode ?: 0,
            area_code = this.areaCode ?: 0,
            cell_id = this.cellId?.toInt() ?: 0,
            scrambling_code = this.scramblingCode ?: 0,
            signal_strength = this.signalStrength,
            timing_advance = this.timingAdvance ?: 0,
        )
    }

    /**
     * Accuracy is widened to Double for the proto, and time is the receive date in epoch
     * milliseconds. The mock flag is not carried here; buildRequest sets it on the request.
     */
    private fun LocationSnapshot.toGeoPoint(): GeoPoint {
        return GeoPoint(
            lat = this.location.latitude,
            lng = this.location.longitude,
            time = this.receiveDate.toEpochMilliseconds(),
            accuracy = this.accuracy.toDouble(),
            provider = this.provider,
            speed = this.location.speed,
            bearing = this.location.bearing,
        )
    }

    /**
     * Each offer collection is copied into a list, so the request does not share the tracker's
     * collections.
     */
    private fun OfferStats.toOfferStatistics(): OfferStatistics {
        return OfferStatistics(
            distinct = this.distinctReceivedOffers.toList(),
            shown = this.shownOffers.toList(),
            dropped = this.droppedOffers.toList(),
            rendered = this.renderedOffers.toList(),
        )
    }
}
