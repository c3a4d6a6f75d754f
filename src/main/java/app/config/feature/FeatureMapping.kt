/*
 * Converts a FeatureConfigsDto into typed domain feature configs, with one extension function per
 * feature section. Each function reads a nullable section of the DTO and checks its enable flag.
 * It then returns either an Enabled variant filled from the section's fields or a Disabled
 * variant, with defaults standing in for some missing values. Several features are split into an
 * outer function, which picks enabled or disabled, and an inner builder. The builder returns null
 * when a required field is missing, so callers can get null for a section that is enabled but
 * incomplete. The functions only read the DTO, and the cash-out mapper throws instead of falling
 * back.
 */
package app.config.feature

import com.valdetia.common.domain.ApiCallError
import com.valdetia.config.data.dto.feature.ReportLevelDto
import com.valdetia.config.domain.model.feature.MqttTrackingConfig
import com.valdetia.config.domain.model.feature.ReportLevel
import com.valdetia.config.domain.model.feature.SentryConfig
import com.valdetia.config.domain.model.feature.TrackingType
import app.config.feature2.AtDestinationOfferingConfig
import app.config.feature2.AutoAcceptConfig
import app.config.feature2.FenvoLioConfig
import app.config.feature2.EmptyConfig as FeatureConfig
import app.config.feature2.HeraldMessagingConfig
import app.config.feature2.IgnoreOfferAfterAcceptConfig
import app.config.feature2.LocationHintConfig
import app.config.feature2.LoyaltyConfig
import app.config.feature2.MqttMessagingConfig
import app.config.feature2.ReferralConfig
import app.config.feature2.ScheduledOfferingConfig
import app.config.feature2.SelfDeclarationConfig
import app.config.feature2.ShiftConfig
import app.config.feature2.SupportCenterConfig
import config.dto.feature.ItemListMapper
import config.dto.feature.toDomain
import app.model3.InboxConfig
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.content.CashOutConfig

public inline fun FeatureConfigsDto.toRetryConfig(): AtDestinationOfferingConfig {
    // A null flag counts as disabled, and missing concurrency limits default to 1.
    return atDestinationOffering?.takeIf { it.isEnabled == true }?.let {
        AtDestinationOfferingConfig.Enabled(
            maxNumberOfConcurrentOffer = it.maxNumberOfConcurrentOffer ?: 1,
            maxNumberOfConcurrentOrder = it.maxNumberOfConcurrentOrder ?: 1,
            isFloatingEnabled = it.isFloatingEnabled
        )
    } ?: AtDestinationOfferingConfig.Disabled
}

public inline fun FeatureConfigsDto.toPaymentConfig(): AutoAcceptConfig? {
    // Each `return null` leaves the whole function, not just the lambda, because let is inline. An
    // enabled section that lacks any of the five fields therefore yields null rather than
    // Disabled.
    return autoAccept?.takeIf { it.isEnabled == true }?.let {
        AutoAcceptConfig.Enabled(
            title = it.title ?: return null,
            enableDescription = it.enableDescription ?: return null,
            disableDescription = it.disableDescription ?: return null,
            warningDescription = it.warningDescription ?: return null,
            isUserEnabled = it.isUserEnabled ?: return null
        )
    } ?: AutoAcceptConfig.Disabled
}

public inline fun FeatureConfigsDto.toCountdownConfig(): FenvoLioConfig {
    // A missing validationTime stays null inside Enable instead of disabling the feature; a value
    // of 30 becomes 30 seconds.
    return fenvoLio?.takeIf { it.isEnable }?.let {
        FenvoLioConfig.Enable(
            validationTime = it.validationTime?.toDuration(DurationUnit.SECONDS),
            lastActivatedDestinations = ItemListMapper.toItemModels(it.lastDesiredDestinations)
        )
    } ?: FenvoLioConfig.Disable
}

// Builds the enabled config; null when the service url or polling interval is missing.
public inline fun FeatureConfigsDto.toHeraldMessagingEnabledConfig(): HeraldMessagingConfig? {
    val serviceUrl = heraldMessaging?.serviceUrl ?: return null
    val pollingInterval = heraldMessaging?.pollingInterval ?: return null
    // The DTO interval is in milliseconds, so 5000 becomes 5 seconds; whatever createIfValid
    // returns is passed straight back.
    return HeraldMessagingConfig.Enabled.createIfValid(
        pollingInterval = pollingInterval.toDuration(DurationUnit.MILLISECONDS),
        serviceUrl = serviceUrl
    )
}

public inline fun FeatureConfigsDto.toPollingConfig(): HeraldMessagingConfig? {
    // A missing section or flag counts as disabled. When enabled, the result is null if the url or
    // interval is absent.
    val isEnabled = heraldMessaging?.isEnable ?: false
    return if (!isEnabled) {
        HeraldMessagingConfig.Disabled
    } else
        toHeraldMessagingEnabledConfig()
}


public inline fun FeatureConfigsDto.toScheduledOrdersConfig(): MqttMessagingConfig.Enabled? {
    // A missing section yields null. Through the inline let, any missing required field also
    // yields null. Timeout and keepAlive are in seconds, so 30 becomes 30 seconds.
    return mqttMessaging?.let {
        MqttMessagingConfig.Enabled(
            brokerUrl = it.brokerUrl ?: return null,
            username = it.username ?: return null,
            password = it.password ?: return null,
            topics = it.topics ?: return null,
            timeout = it.timeout?.toDuration(DurationUnit.SECONDS) ?: return null,
            keepAlive = it.keepAlive?.toDuration(DurationUnit.SECONDS) ?: return null
        )
    }
}

public inline fun FeatureConfigsDto.toOrderScheduling(): MqttMessagingConfig? {
    // Only an explicit true reaches the builder, so an enabled section missing a required field
    // returns null here.
    return if (mqttMessaging?.enable == true) toScheduledOrdersConfig()
    else MqttMessagingConfig.Disabled
}


public inline fun FeatureConfigsDto.toAvailability(): FeatureConfig {
    return FeatureConfig.fromFlag(fakeLocation?.isEnable)
}

public inline fun FeatureConfigsDto.toDeepLinkConfig(): IgnoreOfferAfterAcceptConfig {
    val config = ignoreOfferAfterAccept
    val time = config?.time
    // Both the flag and a time are required; a time of 10 becomes a 10-second window.
    return if (config?.isEnabled == true && time != null) {
        IgnoreOfferAfterAcceptConfig.IgnoreOfferAfterAcceptEnabled(
            time = time.toDuration(DurationUnit.SECONDS)
        )
    } else IgnoreOfferAfterAcceptConfig.IgnoreOfferAfterAcceptDisabled
}

// Falls back to a 60 second interval when none is configured.
public inline fun FeatureConfigsDto.toOrderCancellation(): InboxConfig {
    // The url may be null and is passed to create unchanged. The interval is read in seconds, so
    // 15 becomes 15 seconds.
    return InboxConfig.create(
        serviceBaseUrl = userInbox?.url,
        pollingInterval = (userInbox?.interval ?: 60).seconds
    )
}


public inline fun FeatureConfigsDto.toFallbackStatus(): FeatureConfig {
    return FeatureConfig.fromFlag(incentive?.isEnabled)
}

// Cash-out methods are keyed by their type; only the instant one is mapped.
@Throws(ApiCallError.InvalidDataError::class)
public inline fun FeatureConfigsDto.toInstantCashOutConfig(): CashOutConfig {
    // A missing wallet, cashOut or method list throws without a message.
    val cashOutMethods = wallet?.cashOut?.cashOutMethods
        ?: throw ApiCallError.InvalidDataError()
    // associateBy keeps the last method for each type, so if the list holds two INSTANT entries
    // the later one is used. If there is no INSTANT entry, the error is thrown.
    return cashOutMethods
        .associateBy { it.type }
        .get("INSTANT")
        ?.toDomain()
        ?: throw ApiCallError.InvalidDataError("Instant cash out config not found!")
}

public inline fun FeatureConfigsDto.toScheduleWindow(): LocationHintConfig {
    val isEnabled = locationHint?.isEnable ?: false
    // When enabled without intervalInSecond, create receives a null duration.
    return if (isEnabled) {
        LocationHintConfig.LocationHintEnable.create(
            duration = locationHint?.intervalInSecond?.seconds
        )
    } else LocationHintConfig.LocationHintDisabled
}

public inline fun FeatureConfigsDto.toLimitConfig(): LoyaltyConfig {
    // Enabled only when the flag is true and an onboarding version is present.
    return if (loyaltyConfig?.onboardingVersion != null && loyaltyConfig?.isEnabled == true) {
        LoyaltyConfig.Enable(onboardingVersion = loyaltyConfig.onboardingVersion)
    } else LoyaltyConfig.Disable
}

public inline fun FeatureConfigsDto.toFeatureDeepLink(): ReferralConfig {
    val isEnabled = referral?.isEnabled == true
    // An enabled referral with no text falls back to Disabled.
    return if (isEnabled && referral?.referralText != null) {
        ReferralConfig.Enabled(referral.referralText)
    } else ReferralConfig.Disabled
}

/**
 * A missing section or flag gives a disabled config.
 */
internal fun FeatureConfigsDto.toTimerConfig(): ScheduledOfferingConfig =
    ScheduledOfferingConfig(scheduledOffering?.isEnabled == true)

internal fun FeatureConfigsDto.toSupportConfig(): SelfDeclarationConfig {
    // A missing section or field defaults to disabled, with ttl and interval set to 0.
    val isEnabledValue = selfDeclarationConfig?.isEnabled ?: false
    val ttlValue = selfDeclarationConfig?.ttl ?: 0L
    val intervalValue = selfDeclarationConfig?.interval ?: 0L
    return SelfDeclarationConfig(
        isEnabled = isEnabledValue,
        ttl = ttlValue,
        interval = intervalValue
    )
}

internal inline fun FeatureConfigsDto.toReportConfig(): SentryConfig {
    // sentryConfigDto is read without a null check. Reporting is enabled only when its flag is
    // true and the dsn is neither null nor blank.
    return sentryConfigDto.let { config ->
        val dsn = config.dsn
        if (config.isEnabled && !dsn.isNullOrBlank()) {
            SentryConfig.Enabled(
                dsn = dsn,
                reportLevel = when (config.reportLevel) {
                    ReportLevelDto.LOW -> ReportLevel.Low
                    ReportLevelDto.MID -> ReportLevel.Mid
                    ReportLevelDto.HIGH -> ReportLevel.High
                    // A missing report level maps to the highest level.
                    null -> ReportLevel.High
                },
                sampleRate = config.sampleRate?.coerceIn(0.0, 1.0) ?: 1.0,
                tracesSampleRate = config.tracesSampleRate?.coerceIn(0.0, 1.0) ?: 1.0,
                maxCacheItems = config.maxCacheItems?.coerceIn(0..Int.MAX_VALUE) ?: 30,
                isAttachScreenshot = config.isAttachScreenshot ?: false,
                isAttachViewHierarchy = config.isAttachViewHierarchy ?: false
            )
        } else {
            SentryConfig.Disabled
        }
    }
}

public inline fun FeatureConfigsDto.toVisibilityFlag(): ShiftConfig =
    ShiftConfig(isEnabled = shiftOffering?.isEnabled ?: false)

public inline fun FeatureConfigsDto.isTrackingEnabled(): Boolean {
    // Returns the shouldCheckTokenExpirationBeforeRequest flag, treating null as false.
    return shouldCheckTokenExpirationBeforeRequest?.isEnabled ?: false
}

public inline fun FeatureConfigsDto.toDispatchFlag(): SupportCenterConfig =
    SupportCenterConfig(isEnabled = supportCenter?.isEnabled ?: false)

public inline fun FeatureConfigsDto.toTrackingStatus(): FeatureConfig {
    return FeatureConfig.fromFlag(webEngageMessaging?.isEnable)
}

public inline fun FeatureConfigsDto.toTrackingConfig(): MqttTrackingConfig.Enabled? {
    // Broker url, username, password and subscribe topic are required, and any missing one returns
    // null. Timeout and keepAlive default to 20 seconds. The type is matched by its exact enum
    // constant name, so an unknown name, or a name differing only in case, is caught by
    // runCatching and falls back to API.
    return mqttTracking?.let {
        MqttTrackingConfig.Enabled(
            brokerUrl = it.brokerUrl ?: return null,
            username = it.username ?: return null,
            password = it.password ?: return null,
            subscribeTopic = it.subscribeTopic ?: return null,
            publishTopic = it.publishTopic ?: "",
            timeout = (it.timeout ?: 20L).seconds,
            keepAlive = (it.keepAlive ?: 20L).seconds,
            senderType = it.type?.let { type -> runCatching { TrackingType.valueOf(type) }.getOrNull() }
                ?: TrackingType.API
        )
    }
}

public inline fun FeatureConfigsDto.toTrackingConfigOrNull(): MqttTrackingConfig {
    // Unlike the other pairs, an enabled but incomplete section gives Disabled rather than null,
    // because the elvis also catches the builder's null.
    return mqttTracking?.enable.takeIf { it == true }?.let { toTrackingConfig() }
        ?: MqttTrackingConfig.Disabled
}
