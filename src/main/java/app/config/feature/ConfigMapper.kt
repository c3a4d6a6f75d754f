/*
 * Maps the remote configuration DTO into domain models. The main entry builds a RemoteConfig by
 * calling many per-feature converters, most of them on the nested features DTO, and turns missing
 * required sections into InvalidDataError. Driver-auth rules pass from each RulesDto through the
 * attachment, checklist and order-status converters into QualityRule objects. Optional scalars
 * fall back to fixed defaults. Unknown attachment types or a logged-out inventory status throw and
 * abort the whole mapping.
 */
package app.config.feature

import account.model.SecondaryCredentials
import app.config.feature2.CloudMessagingConfig
import app.config.feature2.EmptyConfig
import app.config.feature2.MapConfig
import app.config.feature2.RatingDetailsConfig
import app.config.feature2.TrackingConfig
import app.model3.ContactNumber
import app.model3.Distance
import app.model3.IdParser as IdFactory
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
import config.dto.feature.NotificationPollingMapper
import config.dto.feature.RestrictionStateMapper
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
 * Yields credentials only when both userIdentity and the access token are non-null; if either is
 * missing the result is null. The constructor takes the token first, then the id.
 */
fun RemoteConfigDto.toPriority(): SecondaryCredentials? =
    userIdentity?.let { id ->
        snappCabAccessToken?.let { token ->
            SecondaryCredentials(
                token,
                id,
            )
        }
    }

/**
 * Returns null when the features section is absent. Otherwise it returns a complete RemoteConfig
 * or throws, and never produces a partial result. Both thresholds default to 45, so a null
 * locationTimeThreshold becomes a 45-second Duration.
 */
fun RemoteConfigDto.toStatuses(): RemoteConfig? {
    val dto = features ?: return null
    val locationThreshold = locationTimeThreshold ?: 45L
    val pushThreshold = pushTimeThreshold ?: 45L
    val toggles = toToggles()
    val timeSlots = pendingOrderIds?.map(IdFactory::toId) ?: emptyList()
    // The tracking conversion is the first required-section check, so a logged-out inventory
    // status surfaces as Unauthorized even when later sections are also invalid.
    val trackingConfig = toTrackingConfig() ?: throw ApiCallError.InvalidDataError("Invalid tracking config data!")
    val cloudMessagingConfig = toCloudMessagingConfig()
        ?: throw ApiCallError.InvalidDataError("Invalid cloud messaging config data!")
    val pollingConfig = dto.toPollingConfig()
        ?: throw ApiCallError.InvalidDataError("Invalid herald messaging config data!")
    val mqttConfig = dto.toOrderScheduling() ?: throw ApiCallError.InvalidDataError("Invalid mqtt messaging config data!")
    val schedules = dto.toScheduleWindow()
    val availabilityConfig = dto.toAvailability()
    val featurePackages = dto.toFeatureDeepLink()
    val notificationConfig = NotificationPollingMapper.toPollingConfig(dto.notificationPollingConfigDto)
    val icebergConfig = dto.toPaymentConfig() ?: throw ApiCallError.InvalidDataError("Invalid auto accept config data!")
    val trackingEnabled = dto.isTrackingEnabled()
    val assignmentConfig = dto.toRetryConfig()
    val countdownConfig = dto.toCountdownConfig()
    val deepLinkConfig = dto.toDeepLinkConfig()
    val incentiveConfig = dto.toFallbackStatus()
    val ratingDetailsConfig = toBatchLimits()
    val visibilityConfig = dto.toVisibilityFlag()
    val timerConfig = dto.toTimerConfig()
    val connectMode = dto.toSupportConfig()
    // The elvis covers two cases, a missing map block and a null result from toMapProvider, and
    // both raise InvalidDataError.
    val mapProvider = dto.map?.toMapProvider() ?: throw ApiCallError.InvalidDataError("Invalid map config data!")
    val autoLogout = dto.toOrderCancellation()
    val analyticsConfig = dto.toLimitConfig()
    val simConfig = dto.toReportConfig()
    val preferenceConfig = dto.toDispatchFlag()
    // The toggles are positional: first feeds the traffic-zone bypass, second the
    // air-pollution-zone bypass and third the ban flag, matching the order built in toToggles.
    // toRules is also evaluated here, so an unknown attachment type in any enabled rule aborts the
    // whole mapping.
    return RemoteConfig(
        trackingTimeoutThreshold = locationThreshold.toDuration(DurationUnit.SECONDS),
        pushTimeoutThreshold = pushThreshold.toDuration(DurationUnit.SECONDS),
        ongoingDeliveryIds = timeSlots,
        trackingConfig = trackingConfig,
        heraldMessagingConfig = pollingConfig,
        mqttMessagingConfig = mqttConfig,
        webEngageMessagingConfig = dto.toTrackingStatus(),
        instantCashOutConfig = dto.toInstantCashOutConfig(),
        atDestinationOfferingConfig = assignmentConfig,
        autoAcceptConfig = icebergConfig,
        shouldCheckTokenExpirationBeforeRequest = trackingEnabled,
        cloudMessagingConfig = cloudMessagingConfig,
        fakeLocationConfig = availabilityConfig,
        customerSupportPhoneNumber = toMapKey(),
        inboxConfig = autoLogout,
        notificationPollingConfig = notificationConfig,
        ignoreOfferAfterAcceptConfig = deepLinkConfig,
        referralConfig = featurePackages,
        locationHintConfig = schedules,
        fenvoLioConfig = countdownConfig,
        ticketingConfig = toAcceptanceFlag(),
        shouldFetchingBalance = dto.walletBalanceFetching?.isEnabled == true,
        ratingDetailsConfig = ratingDetailsConfig,
        remoteUrls = toHelpLinks(),
        shiftConfig = visibilityConfig,
        scheduledOfferingConfig = timerConfig,
        isBikerBan = toggles.third,
        zoneDeliveryCategories = zoneInfo?.deliveryCategories ?: emptyList(),
        shouldBypassTrafficZone = toggles.first,
        shouldBypassAirPollutionZone = toggles.second,
        driverAuthConfig = toRules(),
        incentiveConfig = incentiveConfig,
        mapConfig = MapConfig(mapProvider),
        isMultiVehicleEnabled = dto.multiVehicleConfig?.isEnabled ?: false,
        selfDeclarationConfig = connectMode,
        surveyConfig = surveyConfigs?.toSurveyNotice() ?: SurveyConfig.Disable,
        isOngoingOrdersV3Enabled = dto.ongoingOrdersV3?.isEnabled ?: false,
        loyaltyConfig = analyticsConfig,
        sentryConfig = simConfig,
        mqttTrackingConfig = dto.toTrackingConfigOrNull(),
        supportCenterConfig = preferenceConfig,
        networkAccessConfig = RestrictionStateMapper.toRestrictionState(dto.networkAccessConfig),
    )
}

/**
 * Returns null when accuracy or interval is missing, which the caller turns into InvalidDataError.
 * The logged-out check runs only once both values are present.
 */
private fun RemoteConfigDto.toTrackingConfig(): TrackingConfig? {
    if (locationAccuracy == null || locationUpdateInterval == null) return null
    if (inventoryStatus == InventoryStatusDto.LOGGED_OUT) {
        throw ApiCallError.ClientError.Unauthorized(
            "inventory_logged_out",
            "inventory status is logged_out",
            null,
        )
    }
    // A null status leaves both flags null. OFFLINE gives false and false, ENGAGED gives true and
    // true, and any other status gives online true and engaged false.
    val isLocationPingMustSent = inventoryStatus?.let { it != InventoryStatusDto.OFFLINE }
    val isEngaged = inventoryStatus?.let { it == InventoryStatusDto.ENGAGED }
    return TrackingConfig.create(
        isBikerOnline = isLocationPingMustSent,
        isBikerEngaged = isEngaged,
        updateInterval = locationUpdateInterval.toDuration(DurationUnit.SECONDS),
        locationAccuracy = Distance(locationAccuracy, DistanceUnit.METERS),
        isMixLocationAvailable = features?.isMixLocationAvailable?.isEnabled == true,
    )
}

/**
 * A null topic list yields null, which toStatuses treats as invalid data.
 */
private fun RemoteConfigDto.toCloudMessagingConfig(): CloudMessagingConfig? = topics?.let {
    CloudMessagingConfig.fromTopics(it)
}

/**
 * The nullable flag is passed through unchanged, leaving EmptyConfig.fromFlag to decide how null
 * is handled.
 */
private fun RemoteConfigDto.toAcceptanceFlag(): EmptyConfig = EmptyConfig.fromFlag(features?.crm?.isEnable)

/**
 * A null or blank support number is replaced by the fixed fallback number.
 */
private fun RemoteConfigDto.toMapKey(): ContactNumber = ContactNumber(supportNumber.orDefault("02100000"))

/**
 * Missing rates default to 10 and 100 respectively.
 */
private fun RemoteConfigDto.toBatchLimits(): RatingDetailsConfig = RatingDetailsConfig(
    scoreCalculationRate ?: 10,
    scoreChartCalculationRate ?: 100,
)

/**
 * Each URL falls back on its own, so one blank field does not affect the other two.
 */
fun RemoteConfigDto.toHelpLinks(): RemoteUrls = RemoteUrls(
    faq = faqUrl.orDefault(
        "https://club.example/training-center/?utm_source=Driversclub&utm_medium=app&utm_campaign=FAQ"
    ),
    policy = policyUrl.orDefault(
        "https://club.example/private-contract/?utm_source=Driversclub&utm_medium=app&utm_campaign=private-contract"
    ),
    permissionsInfo = permissionsWebpageUrl.orDefault(
        "https://club.example/bikers-drivers-training/permissions/?utm_source=Driversclub&utm_medium=app&utm_campaign=permissions"
    ),
)

// Null or blank values fall back to the default.
private fun String?.orDefault(default: String): String = takeIf { !it.isNullOrBlank() } ?: default

/**
 * Intro fields are copied as they are; unlike steps, no title default is applied here.
 */
private fun IntroDto.toQualityItem(): QualityControlInfo.Intro = QualityControlInfo.Intro(
    QualityControlConfig(
        buttonTitle = buttonTitle,
        title = title,
        description = description,
        iconUrl = iconUrl,
    )
)

/**
 * The intro always comes first, followed by the steps in their given order, so a rule with three
 * steps yields four pages.
 */
private fun RulesDto.toChecklistItems(): List<QualityControlInfo> = buildList {
    add(intro.toQualityItem())
    if (steps.isNotEmpty()) {
        addAll(steps.map { it.toSelectableItem() })
    }
}

/**
 * A null title becomes an empty string. Without progressName the step number is used as text, so
 * step 3 gets the name "3".
 */
private fun StepDto.toSelectableItem(): QualityControlInfo.Step = QualityControlInfo.Step(
    QualityControlConfig(
        buttonTitle = buttonTitle,
        title = title ?: "",
        description = description,
        iconUrl = iconUrl,
    ),
    stepName = progressName ?: step.toString(),
    step = step,
)

/**
 * Class names are compared after uppercasing with Locale.ROOT, so "tarh_one" also matches. Null
 * entries and a null list give false. Callers rely on the position of each value in the Triple.
 */
private fun RemoteConfigDto.toToggles(): Triple<Boolean, Boolean, Boolean> = Triple(
    bikerClass?.any { it?.uppercase(Locale.ROOT) == "TARH_ONE" } == true,
    bikerClass?.any { it?.uppercase(Locale.ROOT) == "TARH_TWO" } == true,
    isBikerBan == true,
)

/**
 * Enable requires isEnable to be true and a non-empty rule list. Rules without authGroupId are
 * dropped by mapNotNull, so Enable can still carry an empty list when every rule lacks one.
 */
fun RemoteConfigDto.toRules(): DriverAuthConfig {
    val group = driverAuthConfigs
    return if (group?.isEnable == true && group.rules.isNotEmpty()) {
        // Passing null as variant makes each rule key use a fresh random UUID on every mapping.
        val items = group.rules.mapNotNull { it.toOrderRule(null) }
        DriverAuthConfig.Enable(items)
    } else DriverAuthConfig.Disable
}

/**
 * Returns null when authGroupId is missing. Blocking is set only for a positive remaining time: 90
 * gives true and 90 seconds, null gives false and zero, and 0 or a negative value gives false with
 * that value as the duration. A missing priority becomes -1.
 */
fun RulesDto.toOrderRule(variant: String?): QualityRule? = authGroupId?.let { groupId ->
    val identity = variant ?: UUID.randomUUID()
    // The message id is parsed from "groupId-identity"; for example, group 7 with variant "a"
    // gives "7-a".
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

/**
 * Attachment type conversion throws for unknown types, and neither toOrderRule nor toRules catches
 * that exception.
 */
private fun RulesDto.toAttachmentSpec(): AttachmentInformation = AttachmentInformation(
    type = attachment.toAttachmentType(),
    fileInfo = attachment.toTimingConfig(),
    capturingConfig = attachment.toCaptureConfig(),
)

/**
 * Matching is exact and case-sensitive, so "video" or null throws InvalidDataError.
 */
private fun AttachmentDto.toAttachmentType(): AttachmentType = when (fileType) {
    "VIDEO" -> AttachmentType.VIDEO
    "PICTURE" -> AttachmentType.PICTURE
    else -> throw ApiCallError.InvalidDataError("Unknown Attachment Type!")
}

/**
 * Absent limits mean unbounded: size becomes Int.MAX_VALUE, length becomes Duration.INFINITE and
 * fps becomes 0.
 */
private fun AttachmentDto.toTimingConfig(): FileInformation = FileInformation(
    sizeLimit = fileMaxSize ?: Int.MAX_VALUE,
    lengthLimit = fileMaxTime?.toDuration(DurationUnit.SECONDS) ?: Duration.INFINITE,
    fileResolution = resolution.toRange(),
    fps = fps ?: 0,
)

private fun ResolutionDto.toRange(): FileResolution = FileResolution(
    width = width,
    height = height,
)

/**
 * Only the exact string "INTERNAL" selects the internal source; null or any other value falls to
 * EXTERNAL. A missing overlay becomes "" and a missing aspect ratio becomes 0f.
 */
private fun AttachmentDto.toCaptureConfig(): DeviceCaptureConfig = DeviceCaptureConfig(
    if (uploadSource == "INTERNAL") CaptureSource.INTERNAL else CaptureSource.EXTERNAL,
    overlay ?: "",
    aspectRatio ?: 0f,
)

/**
 * Unrecognized or null statuses map to NON instead of failing, unlike attachment types.
 */
private fun RulesDto.toOrderStatusType(): RuleOrderStatusType = when(orderStatusType) {
    "PICKED_UP" -> RuleOrderStatusType.PICKED_UP
    "DELIVERED" -> RuleOrderStatusType.DELIVERED
    else -> RuleOrderStatusType.NON
}
