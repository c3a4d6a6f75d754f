/*
 * Holds one decoded set of remote settings as a single immutable, serializable value: timeout
 * thresholds, ongoing delivery ids, boolean switches, a support phone number, remote URLs,
 * delivery zone categories and one nested config object per feature. Nothing in it computes or
 * validates; readers take fields directly, and a changed setting means building a new instance,
 * for example with the generated copy.
 */
package remoteconfig

import app.config.feature2.AtDestinationOfferingConfig
import app.config.feature2.AutoAcceptConfig
import app.config.feature2.CloudMessagingConfig
import app.config.feature2.FenvoLioConfig
import app.config.feature2.EmptyConfig
import app.config.feature2.HeraldMessagingConfig
import app.config.feature2.IgnoreOfferAfterAcceptConfig
import app.config.feature2.LocationHintConfig
import app.config.feature2.LoyaltyConfig
import app.config.feature2.MapConfig
import app.config.feature2.MqttMessagingConfig
import app.config.feature2.NetworkAccessConfig
import app.config.feature2.NotificationPollingConfig
import app.config.feature2.RatingDetailsConfig
import app.config.feature2.ReferralConfig
import app.config.feature2.ScheduledOfferingConfig
import app.config.feature2.SelfDeclarationConfig
import app.config.feature2.ShiftConfig
import app.config.feature2.SupportCenterConfig
import app.config.feature2.TrackingConfig
import app.content.CashOutConfig
import app.model3.ContactNumber
import app.model3.Id as DeliveryId
import app.model3.InboxConfig
import com.valdetia.config.domain.model.feature.MqttTrackingConfig
import com.valdetia.config.domain.model.feature.SentryConfig
import com.valdetia.config.domain.model.feature.qualitycontrol.DriverAuthConfig
import com.valdetia.config.domain.model.feature.survey.SurveyConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Duration

/**
 * The explicit serial name fixes the descriptor name used as the type discriminator in polymorphic
 * serialization, so moving or renaming this Kotlin class does not change encoded data. No property
 * has a default and none is nullable, so decoding fails when any key is missing or holds null.
 * Unknown keys fail too unless the decoder is set to ignore them. Adding a property breaks
 * decoding of older payloads that lack it unless it gets a default. The generated equals compares
 * all properties, so two instances are equal only when every field matches.
 */
@Serializable
@SerialName("com.valdetia.config.domain.model.RemoteConfig")
data class RemoteConfig(
    val trackingTimeoutThreshold: Duration,
    val pushTimeoutThreshold: Duration,
    val ongoingDeliveryIds: List<DeliveryId>,
    val trackingConfig: TrackingConfig,
    val heraldMessagingConfig: HeraldMessagingConfig,
    val mqttMessagingConfig: MqttMessagingConfig,
    val webEngageMessagingConfig: EmptyConfig,
    val instantCashOutConfig: CashOutConfig,
    val atDestinationOfferingConfig: AtDestinationOfferingConfig,
    val autoAcceptConfig: AutoAcceptConfig,
    val shouldCheckTokenExpirationBeforeRequest: Boolean,
    val cloudMessagingConfig: CloudMessagingConfig,
    val fakeLocationConfig: EmptyConfig ,
    val customerSupportPhoneNumber: ContactNumber,
    val inboxConfig: InboxConfig,
    val notificationPollingConfig: NotificationPollingConfig,
    val ignoreOfferAfterAcceptConfig: IgnoreOfferAfterAcceptConfig,
    val referralConfig: ReferralConfig,
    val locationHintConfig: LocationHintConfig,
    val fenvoLioConfig: FenvoLioConfig,
    val ticketingConfig: EmptyConfig,
    val shouldFetchingBalance: Boolean,
    val ratingDetailsConfig: RatingDetailsConfig,
    val remoteUrls: RemoteUrls,
    val shiftConfig: ShiftConfig,
    val scheduledOfferingConfig: ScheduledOfferingConfig,
    val isBikerBan: Boolean,
    val zoneDeliveryCategories: List<String>,
    val shouldBypassTrafficZone: Boolean,
    val shouldBypassAirPollutionZone: Boolean,
    val driverAuthConfig: DriverAuthConfig,
    val incentiveConfig: EmptyConfig,
    val mapConfig: MapConfig,
    val isMultiVehicleEnabled: Boolean,
    val selfDeclarationConfig: SelfDeclarationConfig,
    val surveyConfig: SurveyConfig,
    val isOngoingOrdersV3Enabled: Boolean,
    val loyaltyConfig: LoyaltyConfig,
    val sentryConfig: SentryConfig,
    val mqttTrackingConfig: MqttTrackingConfig,
    val supportCenterConfig: SupportCenterConfig,
    val networkAccessConfig: NetworkAccessConfig,
)
