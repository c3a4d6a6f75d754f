package app.config.feature

import com.valdetia.config.data.dto.feature.SentryConfigDto
import config.dto.feature.AtDestinationOfferConfigDto
import config.dto.feature.AutoAcceptConfigurationDto
import config.dto.feature.AutoArrivalDetectionDto
import config.dto.feature.AutoRefreshOrderConfigDto
import config.dto.feature.BankCardConfigDto
import config.dto.feature.CancelReasonDto
import config.dto.feature.CheckExpiredTokenDto
import config.dto.feature.CheckPermissionConfigDto
import config.dto.feature.CourierMessagingConfigDto
import config.dto.feature.CrmConfigDto
import config.dto.feature.FenvoLioConfigDto
import config.dto.feature.ExperimentConfigDto
import config.dto.feature.FakeLocationConfigDto
import config.dto.feature.FetchBalanceDto
import config.dto.feature.HeraldMessagingConfigDto
import config.dto.feature.IgnoreOfferAfterAcceptDto
import config.dto.feature.IncentiveConfigDto
import config.dto.feature.LocationDynamicConfigForUpdateIntervalsDto
import config.dto.feature.LocationHintConfigDto
import config.dto.feature.LoyaltyConfigDto
import config.dto.feature.MapConfigDto
import config.dto.feature.MixLocationDto
import config.dto.feature.MqttMessagingConfigDto
import config.dto.feature.MqttTrackingConfigDto
import config.dto.feature.MultiOfferConfigDto
import config.dto.feature.MultiVehicleConfigDto
import config.dto.feature.NetworkAccessConfigDto
import config.dto.feature.NotificationCenterConfigDto
import config.dto.feature.NotificationPollingConfigDto
import config.dto.feature.ReferralConfigDto
import config.dto.feature.ScheduledOfferingConfigDto
import config.dto.feature.SelfDeclarationConfigDto
import config.dto.feature.ShiftConfigDto
import config.dto.feature.SupportCenterConfigDto
import config.dto.feature.WalletConfigDto
import config.dto.feature.WebEngageConfigDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO model class holding all feature configurations.
 */
@Serializable
@SerialName("com.valdetia.config.data.dto.FeatureConfigsDto")
data class FeatureConfigsDto(
    @SerialName("checkExpiredToken") val shouldCheckTokenExpirationBeforeRequest: CheckExpiredTokenDto?,
    @SerialName("inRide") val atDestinationOffering: AtDestinationOfferConfigDto?,
    @SerialName("reservation") val scheduledOffering: ScheduledOfferingConfigDto?,
    @SerialName("shift") val shiftOffering: ShiftConfigDto?,
    @SerialName("multiOffer") val multiOffer: MultiOfferConfigDto?,
    @SerialName("incentive") val incentive: IncentiveConfigDto?,
    @SerialName("heraldPrivent") val heraldMessaging: HeraldMessagingConfigDto?,
    @SerialName("goJekClient") val courierMessaging: CourierMessagingConfigDto?,
    @SerialName("emqx") val mqttMessaging: MqttMessagingConfigDto?,
    @SerialName("trackingEmqx") val mqttTracking: MqttTrackingConfigDto?,
    @SerialName("webEngage") val webEngageMessaging: WebEngageConfigDto?,
    @SerialName("autoArrivalDetection") val autoArrivalDetection: AutoArrivalDetectionDto?,
    @SerialName("autoAccept") val autoAccept: AutoAcceptConfigurationDto?,
    @SerialName("cancellationReason") val deliveryCancellationReason: CancelReasonDto?,
    @SerialName("refreshOnOrderActionError") val refreshOnOrderActionError: AutoRefreshOrderConfigDto?,
    @SerialName("notificationCenter") val userInbox: NotificationCenterConfigDto?,
    @SerialName("popupNotificationCenter") val notificationPollingConfigDto: NotificationPollingConfigDto?,
    @SerialName("map") val map: MapConfigDto?,
    @SerialName("fakeLocation") val fakeLocation: FakeLocationConfigDto?,
    @SerialName("dynamicLocation") val dynamicLocation: LocationDynamicConfigForUpdateIntervalsDto?,
    @SerialName("locationHint") val locationHint: LocationHintConfigDto?,
    @SerialName("walletConfig") val wallet: WalletConfigDto?,
    @SerialName("fetchBalance") val walletBalanceFetching: FetchBalanceDto?,
    @SerialName("bankCardTab") val bankCard: BankCardConfigDto?,
    @SerialName("checkPermissionAfterNotDisplay") val permissionChecking: CheckPermissionConfigDto?,
    @SerialName("skipOfferPP") val ignoreOfferAfterAccept: IgnoreOfferAfterAcceptDto?,
    @SerialName("crm") val crm: CrmConfigDto?,
    @SerialName("experiment") val experiment: ExperimentConfigDto?,
    @SerialName("referral") val referral: ReferralConfigDto?,
    @SerialName("fenvoLioConfig") val fenvoLio: FenvoLioConfigDto?,
    @SerialName("multiVehicleConfig") val multiVehicleConfig: MultiVehicleConfigDto?,
    @SerialName("mixLocationProviderDTO") val isMixLocationAvailable: MixLocationDto?,
    @SerialName("localLocationProviderDTO") val selfDeclarationConfig: SelfDeclarationConfigDto?,
    @SerialName("newOngoingConfig") val ongoingOrdersV3: OngoingOrdersV3ConfigDto?,
    @SerialName("loyaltyConfigDTO") val loyaltyConfig: LoyaltyConfigDto?,
    @SerialName("sentryConfig") val sentryConfigDto: SentryConfigDto,
    @SerialName("supportCenterConfigDTO") val supportCenter: SupportCenterConfigDto?,
    @SerialName("networkAccessConfig") val networkAccessConfig: NetworkAccessConfigDto?,
)
