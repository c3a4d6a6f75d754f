/*
 * Describes the remote configuration payload as one serializable data class, nesting other DTOs
 * for inventory status, zone info, features, driver auth and surveys. The class holds no logic:
 * the kotlinx.serialization plugin generates its serializer.
 */
package app.config.feature

import com.valdetia.config.data.dto.feature.InventoryStatusDto
import qualitycontrol2.DriverAuthDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import config.survey.dto.SurveyConfigsDto
import config.dto.feature.ZoneInfoDto

@Serializable
data class RemoteConfigDto(
    @SerialName("snappToken")
    val snappCabAccessToken: String?,
    @SerialName("bikerIdentityToken")
    val userIdentity: String?,
    val inventoryStatus: InventoryStatusDto?,
    @SerialName("orderIds")
    val pendingOrderIds: List<Long>?,
    val supportNumber: String?,
    @SerialName("SerialNameappToken")
    val whatIsThis: String?,
    val banThreshold: Double?,
    val isBikerBan: Boolean?,
    val isBikerActive: Boolean?,
    val bikerClass: List<String?>?,
    val zoneInfo: ZoneInfoDto?,
    @SerialName("trafficTarhZoneAppCheck")
    val shouldCheckForTrafficLimitationZone: Boolean?,
    @SerialName("co2ZoneAppCheck")
    val shouldCheckForAirPollutionLimitationZone: Boolean?,
    @SerialName("locationFrequency")
    val locationUpdateInterval: Int?,
    val locationAccuracy: Long?,
    val locationTimeThreshold: Long?,
    val configFrequency: Int?,
    val serverUTCUnixMillis: Long?,
    val faqUrl: String?,
    val policyUrl: String?,
    @SerialName("snappPermissionsUrl")
    val permissionsWebpageUrl: String?,
    val pushTimeThreshold: Long?,
    val topics: Set<String>?,
    val features: FeatureConfigsDto?,
    val scoreCalculationRate: Int?,
    val scoreChartCalculationRate: Int?,
    val driverAuthConfigs: DriverAuthDto?,
    val surveyConfigs: SurveyConfigsDto?,
)
