package app.config.feature

import account.model.SecondaryCredentials
import app.config.feature2.CloudMessagingConfig
import app.config.feature2.EmptyConfig
import app.config.feature2.MapConfig
import app.config.feature2.RatingDetailsConfig
import app.config.feature2.TrackingConfig
import app.model3.ContactNumber
import app.model3.IdParser as IdFactory
import app.model3.toDistance
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.model.DistanceUnit
import com.valdetia.config.data.dto.feature.InventoryStatusDto
import com.valdetia.config.domain.model.feature.qualitycontrol.AttachmentInformation
import com.valdetia.config.domain.model.feature.qualitycontrol.AttachmentType
import com.valdetia.config.domain.model.feature.qualitycontrol.CaptureSource
import com.valdetia.config.domain.model.feature.qualitycontrol.DeviceCaptureConfig
import com.valdetia.config.domain.model.feature.qualitycontrol.DriverAuthConfig
import com.valdetia.config.domain.model.feature.qualitycontrol.FileInformation
import com.valdetia.config.domain.model.feature.qualitycontrol.FileResolution
import com.valdetia.config.domain.model.feature.qualitycontrol.QualityControlConfig
import com.valdetia.config.domain.model.feature.qualitycontrol.QualityControlInfo
import com.valdetia.config.domain.model.feature.qualitycontrol.QualityRule
import com.valdetia.config.domain.model.feature.qualitycontrol.RuleOrderStatusType
import com.valdetia.config.domain.model.feature.survey.SurveyConfig
import config.dto.feature.toMapProvider
import config.dto.feature.toOrderCancellation
import config.dto.feature.toRestrictionState
import config.survey.dto.toSurveyNotice
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import qualitycontrol2.AttachmentDto
import qualitycontrol2.IntroDto
import qualitycontrol2.ResolutionDto
import qualitycontrol2.RulesDto
import qualitycontrol2.StepDto
import remoteconfig.RemoteConfig
import remoteconfig.RemoteUrls
import java.util.Locale
import java.util.UUID

/**
 * Credentials exist only when both the identity and the token are present.
 */
fun RemoteConfigDto.toPriority(): SecondaryCredentials? =
    userIdentity?.let { id ->
        accessToken?.let { token ->
            SecondaryCredentials(
                token,
                id,
            )
        }
    }

fun RemoteConfigDto.toStatuses(): RemoteConfig? {
    // Without the features block there is no config at all. The sections checked below throw
    // instead.
    val dto = features ?: return null
    // Both thresholds are in seconds and default to 45 when absent.
    val locationThreshold = locationTimeThreshold ?: 45L
    val pushThreshold = pushTimeThreshold ?: 45L
    // The Triple holds (first class, second class, ban). RemoteConfig takes the third before the
    // first and second.
    val toggles = toToggles()
    // Missing pending order ids give an empty list.
    val timeSlots = pendingOrderIds?.map(IdFactory::toId) ?: emptyList()
    // toTrackingConfig also throws Unauthorized on its own when inventory is logged out.
    val trackingConfig = toTrackingConfig() ?: throw ApiCallError.InvalidDataError("Invalid tracking config data!")
    val cloudMessagingConfig = toCloudMessagingConfig()
        ?: throw ApiCallError.InvalidDataError("Invalid cloud messaging config data!")
    val pollingConfig = dto.toHeraldConfig()
        ?: throw ApiCallError.InvalidDataError("Invalid herald messaging config data!")
    val mqttConfig = dto.toMqttConfig() ?: throw ApiCallError.InvalidDataError("Invalid mqtt messaging config data!")
    val schedules = dto.toScheduleWindow()
    val availabilityConfig = dto.toAvailability()
    val featurePackages = dto.toFeatureDeepLink()
    val notificationConfig = dto.toNotificationConfig()
    val icebergConfig = dto.toPaymentConfig() ?: throw ApiCallError.InvalidDataError("Invalid auto accept config data!")
    val trackingEnabled = dto.isTrackingEnabled()
    val assignmentConfig = dto.toAssignmentConfig()
    val countdownConfig = dto.toCountdownConfig()
    val deepLinkConfig = dto.toDeepLinkConfig()
    val incentiveConfig = dto.toIncentiveConfig()
    val ratingDetailsConfig = toBatchLimits()
    val visibilityConfig = dto.toVisibilityConfig()
    val timerConfig = dto.toTimerConfig()
    val connectMode = dto.toFallbackStatus()
    val mapProvider = dto.map?.toMapProvider() ?: throw ApiCallError.InvalidDataError("Invalid map config data!")
    val autoLogout = dto.toSupportConfig()
    val analyticsConfig = dto.toLimitConfig()
    val simConfig = dto.toSimConfig()
    val preferenceConfig = dto.toDispatchFlag()
    return RemoteConfig(
        locationThreshold.toDuration(DurationUnit.SECONDS),
        pushThreshold.toDuration(DurationUnit.SECONDS),
        timeSlots,
        trackingConfig,
        pollingConfig,
        mqttConfig,
        schedules,
        notificationConfig,
        assignmentConfig,
        icebergConfig,
        trackingEnabled,
        cloudMessagingConfig,
        availabilityConfig,
        toMapKey(),
        dto.toPoint(),
        dto.orderCancellation.toOrderCancellation(),
        deepLinkConfig,
        featurePackages,
        countdownConfig,
        incentiveConfig,
        toAcceptanceFlag(),
        dto.walletBalanceFetching?.isEnabled == true,
        ratingDetailsConfig,
        toHelpLinks(),
        visibilityConfig,
        timerConfig,
        toggles.third,
        bikerBanDetails?.reasons ?: emptyList(),
        toggles.first,
        toggles.second,
        toRules(),
        connectMode,
        MapConfig(mapProvider),
        dto.multiVehicleConfig?.isEnabled ?: false,
        autoLogout,
        surveyConfigs?.toSurveyNotice() ?: SurveyConfig.Disable,
        dto.activeDeliveryMapLayoutConfig?.isEnabled ?: false,
        analyticsConfig,
        simConfig,
        dto.toTrackingConfigOrNull(),
        preferenceConfig,
        dto.networkAccessConfig.toRestrictionState(),
    )
}

private fun RemoteConfigDto.toTrackingConfig(): TrackingConfig? {
    if (locationAccuracy == null || locationUpdateInterval == null) return null
    if (inventoryStatus == InventoryStatusDto.LOGGED_OUT) {
        // Logged-out inventory is rejected as unauthorized rather than returning null. It is
        // checked only after accuracy and interval are known to be present, so a payload missing
        // either one yields null instead.
        throw ApiCallError.ClientError.Unauthorized(
            "inventory_logged_out",
            "inventory status is logged_out",
            null,
        )
    }
    // A missing inventory status leaves both flags null, not false.
    val isLocationPingMustSent = inventoryStatus?.let { it != InventoryStatusDto.OFFLINE }
    val isEngaged = inventoryStatus?.let { it == InventoryStatusDto.ENGAGED }
    return TrackingConfig.create(
        isLocationPingMustSent = isLocationPingMustSent,
        isEngaged = isEngaged,
        updateInterval = locationUpdateInterval.toDuration(DurationUnit.SECONDS),
        minimumAccuracy = locationAccuracy.toDistance(DistanceUnit.METERS),
        mapWithLane = features?.mixLocationAvailable?.enabled == true,
    )
}

/**
 * Absent channels give null, which toStatuses turns into an InvalidDataError.
 */
private fun RemoteConfigDto.toCloudMessagingConfig(): CloudMessagingConfig? = cloudMessagingChannels?.let {
    CloudMessagingConfig.from(it)
}

private fun RemoteConfigDto.toAcceptanceFlag(): EmptyConfig = EmptyConfig.fromFlag(features?.crm?.isEnable)

/**
 * A null or blank support number falls back to the fixed default.
 */
private fun RemoteConfigDto.toMapKey(): ContactNumber = ContactNumber(supportNumber.orDefault("02100000"))

/**
 * Missing batch bounds default to 10 and 100.
 */
private fun RemoteConfigDto.toBatchLimits(): RatingDetailsConfig = RatingDetailsConfig(
    minBatchSize ?: 10,
    maxBatchSize ?: 100,
)

fun RemoteConfigDto.toHelpLinks(): RemoteUrls = RemoteUrls(
    faq = faqUrl.orDefault(
        "https://club.example/training-center/?utm_source=Driversclub&utm_medium=app&utm_campaign=FAQ"
    ),
    policy = policyUrl.orDefault(
        "https://club.example/private-contract/?utm_source=Driversclub&utm_medium=app&utm_campaign=private-contract"
    ),
    permissions = permissionsWebpageUrl.orDefault(
        "https://club.example/bikers-drivers-training/permissions/?utm_source=Driversclub&utm_medium=app&utm_campaign=permissions"
    ),
)

// Null or blank values fall back to the default.
private fun String?.orDefault(default: String): String = takeIf { !it.isNullOrBlank() } ?: default

private fun IntroDto.toQualityItem(): QualityControlInfo.Intro = QualityControlInfo.Intro(
    QualityControlConfig(
        buttonTitle = buttonTitle,
        title = title,
        description = description,
        iconUrl = iconUrl,
    )
)

private fun RulesDto.toChecklistItems(): List<QualityControlInfo> = buildList {
    add(intro.toQualityItem())
    // The intro is always the first item. Steps follow in the order they are received.
    if (steps.isNotEmpty()) {
        addAll(steps.map { it.toSelectableItem() })
    }
}

private fun StepDto.toSelectableItem(): QualityControlInfo.Step = QualityControlInfo.Step(
    QualityControlConfig(
        buttonTitle = buttonTitle,
        title = title ?: "",
        description = description,
        iconUrl = iconUrl,
    ),
    section = progressName ?: step.toString(),
    position = step,
)

private fun RemoteConfigDto.toToggles(): Triple<Boolean, Boolean, Boolean> = Triple(
    bikerClass?.any { it?.uppercase(Locale.ROOT) == "TARH_ONE" } == true,
    bikerClass?.any { it?.uppercase(Locale.ROOT) == "TARH_TWO" } == true,
    isBikerBan == true,
)

fun RemoteConfigDto.toRules(): DriverAuthConfig {
    val group = driverAuthConfigs
    // The group must be enabled and have at least one rule. Otherwise the result is Disable.
    return if (group?.isEnable == true && group.rules.isNotEmpty()) {
        // Rules without an auth group id are dropped. If every rule is dropped, the result is
        // still Enable, with an empty list.
        val items = group.rules.mapNotNull { it.toOrderRule(null) }
        DriverAuthConfig.Enable(items)
    } else DriverAuthConfig.Disable
}

fun RulesDto.toOrderRule(variant: String?): QualityRule? = authGroupId?.let { groupId ->
    val identity = variant ?: UUID.randomUUID()
    val key = "$authGroupId-$identity"
    QualityRule(
        groupId = IdFactory.toId(groupId),
        shouldBlockOperation = remainedBlockTimeSec?.let { it > 0 } == true,
        remainBlockTime = remainedBlockTimeSec?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO,
        rulePriority = priority ?: -1,
        attachmentInfo = toAttachmentSpec(),
        pages = toChecklistItems(),
        verificationText = userVerificationText,
        uniqueMessageId = IdFactory.parseId(key),
        orderStatusType = toOrderStatusType(),
    )
}

private fun RulesDto.toAttachmentSpec(): AttachmentInformation = AttachmentInformation(
    type = attachment.toAttachmentType(),
    timing = attachment.toTimingConfig(),
    capture = attachment.toCaptureConfig(),
)

private fun AttachmentDto.toAttachmentType(): AttachmentType = when (fileType) {
    "VIDEO" -> AttachmentType.VIDEO
    "PICTURE" -> AttachmentType.PICTURE
    else -> throw ApiCallError.InvalidDataError("Unknown Attachment Type!")
}

private fun AttachmentDto.toTimingConfig(): FileInformation = FileInformation(
    maxSize = fileMaxSize ?: Int.MAX_VALUE,
    maxDuration = fileMaxTime?.toDuration(DurationUnit.SECONDS) ?: Duration.INFINITE,
    resolution = resolution.toRange(),
    fps = fps ?: 0,
)

private fun ResolutionDto.toRange(): FileResolution = FileResolution(
    width = width,
    height = height,
)

private fun AttachmentDto.toCaptureConfig(): DeviceCaptureConfig = DeviceCaptureConfig(
    if (uploadSource == "INTERNAL") CaptureSource.INTERNAL else CaptureSource.EXTERNAL,
    overlay ?: "",
    aspectRatio ?: 0f,
)

/**
 * Matching is case-sensitive. Any other value, including null, maps to NON.
 */
private fun RulesDto.toOrderStatusType(): RuleOrderStatusType = when(orderStatusType) {
    "PICKED_UP" -> RuleOrderStatusType.PICKED_UP
    "DELIVERED" -> RuleOrderStatusType.DELIVERED
    else -> RuleOrderStatusType.NON
}
