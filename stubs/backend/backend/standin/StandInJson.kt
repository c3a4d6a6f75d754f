// Backend stand-in: the JSON it answers with, in the field names of the app's DTOs (every key written, null where the stand-in has no value).
package backend.standin

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal object StandInJson {

    fun obj(vararg fields: Pair<String, Any?>): JsonObject = JsonObject(fields.associate { (k, v) -> k to element(v) })

    private fun element(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Iterable<*> -> JsonArray(value.map(::element))
        else -> JsonPrimitive(value.toString())
    }

    /** app.net.ServerResponse */
    fun serverResponse(data: Any?, message: String? = null, key: String? = null): JsonObject =
        obj("message" to message, "key" to key, "data" to data, "note" to null)

    /** app.auth.login.LoginConfigDto */
    fun loginConfig(withPassword: Boolean): JsonObject = obj(
        "loginMethods" to if (withPassword) listOf("OTP", "PASSWORD") else listOf("OTP"),
        "defaultMethod" to "OTP",
        "otpTimeOut" to 2,
        "otpCodeCount" to StandInState.OTP_LENGTH,
        "isSmsRetrieverEnable" to false,
    )

    /** app.auth.login.UserAccountDto */
    fun userAccount(biker: Biker, credentials: Pair<String, String>): JsonObject = obj(
        "bikerId" to biker.id.toString(),
        "phoneNumber" to biker.phoneNumber,
        "token" to credentials.first,
        "refreshToken" to credentials.second,
    )

    /** app.account.dto.CredentialsDto */
    fun credentials(credentials: Pair<String, String>): JsonObject =
        obj("token" to credentials.first, "refreshToken" to credentials.second)

    /** app.splash.update.AppVersionStatusDto */
    fun appVersionStatus(versionCode: Int, minimumSupported: Int): JsonObject = obj(
        "isAppVersionSupported" to (versionCode >= minimumSupported),
        "nextAppVersion" to maxOf(versionCode, minimumSupported),
        "message" to null,
        "nextVersionUpdateSources" to emptyList<Any>(),
    )

    /**
     * app.config.feature.RemoteConfigDto; offers are fetched from [heraldUrl] (FeatureConfigsDto "heraldPrivent"), and
     * while a broker runs at [brokerUrl] the MQTT tracking and messaging sections name it; pop-up notifications are
     * polled from [pollingUrl].
     */
    fun remoteConfig(biker: Biker, secondaryToken: String, inventoryStatus: String, bikerClasses: List<String>, heraldUrl: String, pollingUrl: String, brokerUrl: String?, now: Long, shifts: Boolean, loyalty: Boolean, survey: Survey?): JsonObject = obj(
        "snappToken" to secondaryToken,
        "bikerIdentityToken" to biker.id.toString(),
        "inventoryStatus" to inventoryStatus,
        "orderIds" to null,
        "supportNumber" to null,
        "SerialNameappToken" to null,
        "banThreshold" to null,
        "isBikerBan" to biker.blocks.isNotEmpty(),
        "isBikerActive" to true,
        "bikerClass" to bikerClasses,
        "zoneInfo" to obj("deliveryCategories" to null),
        "trafficTarhZoneAppCheck" to false,
        "co2ZoneAppCheck" to false,
        "locationFrequency" to 10,
        "locationAccuracy" to 100,
        "locationTimeThreshold" to 45,
        "configFrequency" to 60,
        "serverUTCUnixMillis" to now,
        "faqUrl" to null,
        "policyUrl" to null,
        "snappPermissionsUrl" to null,
        "pushTimeThreshold" to 45,
        "topics" to listOf("bikers"),
        "features" to features(heraldUrl, pollingUrl, biker, secondaryToken, brokerUrl, shifts, loyalty),
        "scoreCalculationRate" to null,
        "scoreChartCalculationRate" to null,
        "driverAuthConfigs" to null,
        "surveyConfigs" to survey?.let {
            // an open survey is announced by a banner and answered in the app
            obj(
                "enabled" to true,
                "showModel" to obj(
                    "showModel" to "BANNER",
                    "banner" to obj("title" to it.title, "message" to it.description, "imageUrl" to "", "btnText" to "Take the survey"),
                    "bottomSheet" to null,
                ),
                "surveyType" to "IN_APP",
                "externalUrl" to null,
            )
        },
    )

    /** app.config.feature.FeatureConfigsDto: the sections the config mapping requires, the others null. */
    private fun features(heraldUrl: String, pollingUrl: String, biker: Biker, secondaryToken: String, brokerUrl: String?, shifts: Boolean, loyalty: Boolean): JsonObject = obj(
        "checkExpiredToken" to obj("enable" to true),
        // config.dto.feature.AtDestinationOfferConfigDto: in-ride offers, shown floating over other apps
        "inRide" to if (biker.inRideOffering) {
            obj("enable" to true, "maxNumberOfConcurrentOffer" to 1, "maxNumberOfConcurrentOrder" to 2, "floatingEnable" to true)
        } else null,
        "reservation" to if (biker.scheduledOffering) obj("enable" to true) else null,
        // shift offering is on once shifts are offered (v1/biker/shifts)
        "shift" to obj("enable" to shifts),
        "multiOffer" to null,
        "incentive" to obj("enable" to true),
        // while a broker runs, offers go on the biker's MQTT messaging topic instead
        "heraldPrivent" to obj(
            "enable" to (brokerUrl == null),
            "url" to heraldUrl,
            "fetchIntervalMillis" to 3000,
            "token" to null,
        ),
        "goJekClient" to null,
        // config.dto.feature.MqttMessagingConfigDto and MqttTrackingConfigDto (timeouts in seconds); the biker
        // signs in to the broker with its id and second-client token. Locations go by REST and MQTT.
        "emqx" to brokerUrl?.let {
            obj(
                "enable" to true, "brokerUrl" to it, "username" to biker.id.toString(), "password" to secondaryToken,
                "topic" to listOf(StandInBroker.messagingTopic(biker.id)), "timeout" to 10, "keepAlive" to 20,
            )
        },
        "trackingEmqx" to brokerUrl?.let {
            obj(
                "enable" to true, "brokerUrl" to it, "username" to biker.id.toString(), "password" to secondaryToken,
                "subscribeTopic" to StandInBroker.trackingResponseTopic(biker.id),
                "publishTopic" to StandInBroker.trackingTopic(biker.id), "timeout" to 10, "keepAlive" to 20,
                "type" to "HTTP_AND_MQTT",
            )
        },
        "webEngage" to null,
        "autoArrivalDetection" to null,
        "autoAccept" to obj(
            "enable" to false,
            "title" to null,
            "enableDescription" to null,
            "disableDescription" to null,
            "warningDescription" to null,
            "currentFlag" to biker.autoAccept,
        ),
        "cancellationReason" to null,
        "refreshOnOrderActionError" to null,
        // the inbox service (config.dto.feature.NotificationCenterConfigDto), polled for its unseen count every interval seconds
        "notificationCenter" to obj("enable" to true, "url" to BackendStandIn.inboxUrl, "interval" to 60),
        // config.dto.feature.NotificationPollingConfigDto (interval in seconds): on once a pop-up notification was added for the biker
        "popupNotificationCenter" to if (biker.popupNotificationPolling) {
            obj("enable" to true, "url" to pollingUrl, "interval" to 900, "checkConnectivity" to false)
        } else null,
        "map" to obj("type" to "MapBox", "token" to null, "styleDay" to null, "styleNight" to null),
        "fakeLocation" to null,
        "dynamicLocation" to null,
        "locationHint" to null,
        // the config mapping requires the instant cash-out method
        "walletConfig" to obj(
            "banThreshold" to null,
            "cashOut" to obj(
                "cashOutMethods" to listOf(
                    obj(
                        "title" to "Instant cash-out", "type" to "INSTANT", "notes" to null, "settingDescription" to null,
                        "eligibleBanks" to emptyList<Any>(), "enable" to true, "minimumAmount" to 100_000.0,
                        "maximumAmount" to 50_000_000.0, "minimumAmountEnabled" to true,
                    ),
                ),
            ),
        ),
        "fetchBalance" to null,
        "bankCardTab" to null,
        "checkPermissionAfterNotDisplay" to null,
        "skipOfferPP" to null,
        // tickets are kept (v1/biker-crm/ticket), so the support screen offers ticketing
        "crm" to obj("enable" to true),
        "experiment" to null,
        "referral" to null,
        // the destination the biker heads for comes back as the last one activated
        "fenvoLioConfig" to if (biker.fenvoLioEnabled) obj(
            "enable" to true,
            "lastDesiredDestinations" to listOfNotNull(biker.activeDestination?.let { obj("lat" to it.first, "lng" to it.second) }),
            "validTo" to null,
        ) else null,
        "multiVehicleConfig" to null,
        "mixLocationProviderDTO" to null,
        // a declared location holds for ttl seconds
        "localLocationProviderDTO" to if (biker.selfDeclarationEnabled) obj("enable" to true, "ttl" to 600, "interval" to 60) else null,
        "newOngoingConfig" to null,
        // the loyalty program is on once it has tiers; its onboarding is the tiers (v1/loyalty/biker/onBoarding)
        "loyaltyConfigDTO" to obj("enable" to loyalty, "onboardingVersion" to 1),
        "sentryConfig" to obj(
            "enable" to false,
            "dsn" to null,
            "reportLevel" to null,
            "sampleRate" to null,
            "tracesSampleRate" to null,
            "maxCacheItems" to null,
            "attachScreenshot" to false,
            "attachViewHierarchy" to false,
        ),
        "supportCenterConfigDTO" to if (biker.supportChatEnabled) obj("enable" to true) else null,
        "networkAccessConfig" to null,
    )

    /** com.valdetia.useraccount.data.dto.BikerProfileDto (its serializer requires every key). */
    fun bikerProfile(biker: Biker): JsonObject = obj(
        "id" to biker.id,
        "firstName" to biker.firstName,
        "lastName" to biker.lastName,
        "nationalCode" to biker.nationalCode,
        "snappReferralCode" to null,
        "phoneNumber" to biker.phoneNumber,
        "email" to null,
        "city" to null,
        "photoUrl" to biker.photoUrl,
        "avgRating" to biker.averageRating,
        "authStatus" to null,
        "status" to "ACTIVE",
        "deliveryCategory" to biker.mainDeliveryCategory,
        "activeVehicle" to "BIKE",
        "showActiveDeliveryCategories" to biker.deliveryCategories.isNotEmpty(),
        "bikerDeliveryCategories" to biker.deliveryCategories.map {
            obj("deliveryCategory" to it.category, "active" to it.active, "displayName" to it.displayName)
        },
        "licenseNumber" to null,
        "vehicles" to null,
        "deliveryCategoryDisplayName" to null,
        "birthdate" to null,
    )

    /**
     * One data message as the Herald channel reads it (IncomingDataMessageDto keys, all values as
     * text); "data" carries the app.offering.dto.OfferDto of [offer], sent at [now].
     */
    fun offerMessage(offer: Offer, now: Long): Map<String, String> = dataMessage(
        "ORDER_BROADCAST", now, notificationId = offer.id.toString(), data = offerDto(offer, now).toString(),
        extra = mapOf("orderId" to offer.id.toString(), "title" to offer.spec.fareLabel, "body" to offer.spec.pickup.address),
    )

    /**
     * The keys every data message has on the Herald channel (IncomingDataMessageDto, all values as text), a message of
     * [type] sent at [now], then the [extra] ones of its kind.
     */
    private fun dataMessage(
        type: String,
        now: Long,
        notificationId: String = now.toString(),
        data: String = "{}",
        uuid: String = java.util.UUID.randomUUID().toString(),
        extra: Map<String, String> = emptyMap(),
    ): Map<String, String> = mapOf(
        "notificationId" to notificationId,
        "data" to data,
        "uuid" to uuid,
        "type" to type,
        "timeStamp" to now.toString(),
        "sentAt" to now.toString(),
        "requiredAck" to "false",
    ) + extra

    /** app.offering.dto.OfferDto with its short wire keys. */
    private fun offerDto(offer: Offer, now: Long): JsonObject = obj(
        "id" to offer.id,
        "cId" to offer.customerId,
        "ts" to listOf(
            offerTerminal(offer.spec.pickup, StandInState.PICKUP, 1, offer.spec.cargoDetails),
            offerTerminal(offer.spec.dropOff, StandInState.DROP, 2, null),
        ),
        "isr" to false,
        "rp" to offer.spec.fareLabel,
        "bdf" to offer.spec.fare,
        "dfpt" to null,
        "bi" to null,
        "wt" to offer.spec.pickupWaitingMinutes,
        "dc" to offer.spec.deliveryCategory,
        "sa" to now,
        "at" to offer.spec.timeToAcceptSeconds,
        "la" to false,
        "lau" to null,
        "om" to emptyList<Any>(),
        "b" to false,
        "ira" to offer.spec.atDestination,
        "ispp" to false,
        "isfa" to false,
        "isffa" to false,
        "it" to false,
        "isres" to false,
        "sdd" to null,
        "edd" to null,
        "isdd" to false,
        "do" to obj("e" to true, "d" to 0),
        "ib" to (offer.spec.bidPriceSteps != null),
        "ibe" to false,
        "ba" to null,
        "li" to offer.spec.bidPriceSteps?.let { offer.id.toString() },
    )

    /** app.offering.dto2.BiddingConfigDto of a bidding [offer]: from its fare up, by 1000 or to one of its price steps. */
    fun biddingConfig(offer: Offer): JsonObject = obj(
        "baseFare" to offer.spec.fare,
        "bidTtl" to offer.spec.timeToAcceptSeconds,
        "equipments" to emptyList<Any>(),
        "maxPrice" to null,
        "minPrice" to offer.spec.fare,
        "priceValue" to 1000,
        "priceIncreaseValueType" to "ABSOLUTE",
        "priceRoundingStep" to 1000,
        "priceSteps" to offer.spec.bidPriceSteps,
    )

    /** elnevia.PlaceBidResponseDto of the [number]th bid on [offer] (three are allowed). */
    fun placedBid(offer: Offer, number: Int): JsonObject = obj(
        "bidId" to offer.id * 10 + number,
        "bidTtl" to offer.spec.timeToAcceptSeconds,
        "remainingBidCount" to (3 - number).coerceAtLeast(0),
    )

    /** app.offering.dto.OfferTerminalDto */
    private fun offerTerminal(place: StandInPlace, type: String, sequence: Int, cargo: String?): JsonObject = obj(
        "lat" to place.latitude,
        "lon" to place.longitude,
        "ad" to place.address,
        "t" to type,
        "sn" to sequence,
        "cc" to cargo,
        "zi" to null,
        "zv" to null,
        "nt" to null,
        "ish" to false,
    )

    /** com.valdetia.delivery.proceed.dto.order.DeliveryDto */
    fun delivery(order: Order): JsonObject {
        val spec = order.offer.spec
        return obj(
            "id" to order.offer.id,
            "customerId" to order.offer.customerId,
            "customerName" to spec.customerName,
            "status" to order.status,
            "customerPhonenumber" to spec.customerPhoneNumber,
            "isReturn" to order.isReturn,
            "terminals" to terminals(order),
            "waitingTime" to spec.pickupWaitingMinutes,
            "loadingAssistant" to (spec.loadingAssistance != null),
            "loadingAssistantUrl" to spec.loadingAssistance?.url,
            "itemCount" to null,
            "loadAssistancePrice" to spec.loadingAssistance?.priceInfoHtml,
            "loadingAssistantHeaderTitle" to spec.loadingAssistance?.title,
            "customerRefId" to order.offer.id.toString(),
            "deliveryCategory" to spec.deliveryCategory,
            "isCancellable" to (!order.isFinished && order.terminalStatus[order.offer.pickupTerminalId] != "PICKED_UP"),
            // a cancellable order names where its cancellation reasons are read (CancellationUrlMapper requires it)
            "cancellationReasonUrl" to "${BackendStandIn.baseUrl}v1/order/cancellation-reasons/${order.offer.id}",
            "orderDetailsDescription" to spec.fareLabel,
            "batch" to false,
            "isInride" to false,
            "popType" to null,
            "isPassenger" to false,
        )
    }

    /**
     * The order details (v1/order/details/{trackingSource}): the DeliveryDto keys, the loading
     * assistant under the names DeliveryDto, DeliveryDetailsDto and MitaFenDetailsDto all read,
     * and the dates and fares of DeliveryDetailsDto and MitaFenDetailsDto.
     */
    fun details(order: Order): JsonObject =
        detailsOf(delivery(order), order.offer, backendTime(order.acceptedAt))

    /** The details of an open offer (a scheduled offer before it is reserved): PREPENDING, nothing done yet. */
    fun offerDetails(offer: Offer): JsonObject {
        val spec = offer.spec
        val delivery = obj(
            "id" to offer.id,
            "customerId" to offer.customerId,
            "customerName" to spec.customerName,
            "status" to "PREPENDING",
            "customerPhonenumber" to spec.customerPhoneNumber,
            "isReturn" to false,
            "terminals" to terminals(offer) { "PENDING" },
            "waitingTime" to spec.pickupWaitingMinutes,
            "itemCount" to null,
            "customerRefId" to offer.id.toString(),
            "deliveryCategory" to spec.deliveryCategory,
            "isCancellable" to false,
            // a scheduled offer's details always name where its cancellation reasons are read (OfferDetailsMapper requires it)
            "cancellationReasonUrl" to "${BackendStandIn.baseUrl}v1/order/cancellation-reasons/${offer.id}",
            "orderDetailsDescription" to spec.fareLabel,
        )
        return detailsOf(delivery, offer, backendTime(offer.addedAt))
    }

    private fun detailsOf(delivery: JsonObject, offer: Offer, createdAt: String): JsonObject {
        val spec = offer.spec
        val fields = LinkedHashMap(delivery)
        listOf("loadingAssistant", "loadingAssistantUrl", "loadingAssistantHeaderTitle").forEach(fields::remove)
        fields += obj(
            "loadAssistance" to (spec.loadingAssistance != null),
            "loadAssistantUrl" to spec.loadingAssistance?.url,
            "loadAssistancePrice" to spec.loadingAssistance?.priceInfoHtml,
            "loadAssistanceHeaderTitle" to spec.loadingAssistance?.title,
            "createdAt" to createdAt,
            "bikerDeliveryFare" to spec.fare,
            "bikerDeliveryFareAfterCommission" to spec.fare,
            "bikerIncentive" to 0,
            "startDueDate" to Instant.ofEpochMilli(spec.startDueAtMillis ?: offer.addedAt).toString(),
            "allowedStartDate" to Instant.ofEpochMilli(offer.addedAt).toString(),
        )
        return JsonObject(fields)
    }

    private fun terminals(order: Order): List<JsonObject> = terminals(order.offer, order.maskedContactNumber) { order.terminalStatus[it] }

    private fun terminals(offer: Offer, maskedNumber: String? = null, statusOf: (Long) -> String?): List<JsonObject> = listOf(
        terminal(offer, offer.pickupTerminalId, offer.spec.pickup, StandInState.PICKUP, 1, maskedNumber, statusOf),
        terminal(offer, offer.dropOffTerminalId, offer.spec.dropOff, StandInState.DROP, 2, maskedNumber, statusOf),
    )

    /** com.valdetia.order.common.data.dto.terminal.TerminalDto; a [maskedNumber] stands for the contact's number. */
    private fun terminal(offer: Offer, id: Long, place: StandInPlace, type: String, sequence: Int, maskedNumber: String?, statusOf: (Long) -> String?): JsonObject = obj(
        "id" to id,
        "latitude" to place.latitude,
        "longitude" to place.longitude,
        "address" to place.address,
        "plate" to null,
        "unit" to null,
        "isOddEvenZone" to false,
        "isTrafficTarhZone" to false,
        "type" to type,
        "contactName" to place.contactName,
        "contactPhoneNumber" to (maskedNumber ?: place.contactPhoneNumber),
        "customerRefId" to offer.id.toString(),
        "comment" to null,
        "sequenceNumber" to sequence,
        "cargoComment" to if (type == StandInState.PICKUP) offer.spec.cargoDetails else null,
        "terminalDetail" to null,
        "zoneId" to null,
        "zoneVersion" to null,
        "status" to statusOf(id),
        "hasEstimate" to false,
        "actions" to null,
        "editMerchandiseInfo" to null,
        "merchandise" to null,
        "isContactPhoneNumberMasked" to (maskedNumber != null),
        "verificationApprovalStrategy" to if (id == offer.dropOffTerminalId && offer.spec.dropOffItems.isNotEmpty()) "ITEM_BASED" else null,
        "isHub" to false,
    )

    /**
     * delivery.items.nonexpress.NonExpressOrderItemsResponseDto: the parcels of terminal [terminalId] (the
     * drop-off's; none elsewhere) in one cargo, those verified so far marked so, the others pending.
     */
    fun terminalItems(order: Order, terminalId: Long): JsonObject {
        val offer = order.offer
        val items = if (terminalId == offer.dropOffTerminalId) offer.spec.dropOffItems.entries.zip(offer.dropOffItemIds) else emptyList()
        val verifiedCount = items.count { (item, _) -> item.key in order.verifiedItems }
        val cargo = obj(
            "terminalId" to terminalId,
            "customerRefId" to offer.id.toString(),
            "contactName" to (offer.spec.dropOff.contactName ?: offer.spec.customerName),
            "iconType" to null,
            "orderStatus" to null,
            "items" to items.map { (item, id) ->
                obj(
                    "id" to id,
                    "name" to item.value,
                    "quantity" to 1,
                    "quantityMeasuringUnit" to null,
                    "isVerified" to (if (item.key in order.verifiedItems) true else null),
                    "details" to null,
                    "customerRefId" to offer.id.toString(),
                )
            },
            "totalCount" to items.size,
            "verifiedCount" to verifiedCount,
        )
        return obj(
            "totalCount" to items.size,
            "verifiedCount" to verifiedCount,
            "cargos" to listOf(cargo),
            "failureReasons" to emptyList<JsonObject>(),
            "terminalComment" to null,
            "isDeniable" to false,
            "showScanner" to false,
            "readonly" to false,
        )
    }

    /** app.theme2.MitaFenDto: the order [details] and the fare and acceptance keys only the scheduled lists give. */
    fun scheduledOffer(details: JsonObject): JsonObject = JsonObject(details + obj(
        "customerDeliveryFare" to null,
        "voucherLock" to false,
        "deliveryFarePaymentType" to null,
        "sequenceNumberDeliveryCollection" to null,
        "orderConfigId" to null,
        "acceptTtl" to null,
        "city" to null,
        "updatedAt" to null,
        "ridePrice" to null,
        "do" to null,
    ))

    /** app.theme2.PagedOffersDto: one page of scheduled offers (MitaFenDto, the keys of the order details). */
    fun pagedOffers(page: List<JsonObject>, pageNumber: Int, pageSize: Int, total: Int): JsonObject = obj(
        "orderList" to page,
        "totalPageCount" to (total + pageSize - 1) / pageSize,
        "pageNumber" to pageNumber,
        "totalCount" to total,
    )

    /** invoice.InvoiceDto: the biker's fare for the order, one item. */
    fun invoice(order: Order): JsonObject = obj(
        "invoiceItems" to listOf(obj(
            "title" to "Delivery fare",
            "subTitle" to null,
            "subTitleTextColor" to null,
            "subTitleTextColorDark" to null,
            "labels" to listOf(obj(
                "priceLabel" to null,
                "priceLabelTextColor" to null,
                "priceLabelTextColorDark" to null,
                "priceLabelBackgroundColor" to null,
                "priceLabelBackgroundColorDark" to null,
                "price" to order.offer.spec.fare,
                "priceTextColor" to null,
                "priceTextColorDark" to null,
            )),
        )),
    )

    /** delivery.cancellation.DeliveryCancellationReasonDto */
    fun cancellationReason(reason: CancellationReason): JsonObject = obj(
        "id" to reason.id,
        "name" to reason.name,
        "displayName" to reason.title,
        "groupName" to null,
        "comment" to reason.hasComment,
    )

    /** com.valdetia.delivery.history.data.dto.DeliveryHistoryDto */
    fun historyItem(order: Order): JsonObject {
        val spec = order.offer.spec
        return obj(
            "id" to order.offer.id,
            "customerId" to order.offer.customerId,
            "customerName" to spec.customerName,
            "terminals" to terminals(order),
            "customerRefId" to order.offer.id.toString(),
            "deliveryCategory" to spec.deliveryCategory,
            "status" to order.status,
            "bikerDeliveryFare" to spec.fare,
            "isReturn" to order.isReturn,
            "createdAt" to Instant.ofEpochMilli(order.acceptedAt).toString(),
            "updatedAt" to order.finishedAt?.let { Instant.ofEpochMilli(it).toString() },
            // the history lists an order by when it was due to start (toDeliveryHistoryItem drops it without)
            "startDueDate" to Instant.ofEpochMilli(spec.startDueAtMillis ?: order.offer.addedAt).toString(),
            "waitingTime" to spec.pickupWaitingMinutes,
        )
    }

    /** fenvolio.FenvoLioDto */
    fun desiredDestination(destination: DesiredDestination): JsonObject = obj(
        "id" to destination.id, "title" to destination.title, "lat" to destination.latitude, "lng" to destination.longitude,
    )

    /**
     * response.LocationUpdateResponseDto: while the biker's self-declared location is on, the
     * provider and point they declared; otherwise no suggestion.
     */
    fun locationUpdate(biker: Biker): JsonObject {
        val point = biker.declaredLocation?.takeIf { biker.manualLocation }
        return obj(
            "suggested_location_provider" to biker.declaredProvider?.takeIf { biker.manualLocation },
            "suggested_location" to point?.let { obj("lat" to it.first, "lng" to it.second, "speed" to 0, "bearing" to 0) },
        )
    }

    /** com.valdetia.biker.notification.polling.CabResponse: each (title, message) as a "notification" PollingEvent, taken at [now]. */
    fun pollingResponse(notifications: List<Pair<String, String>>, now: Long): JsonObject = obj(
        "data" to obj(
            "events" to notifications.mapIndexed { index, (title, message) ->
                obj("type" to "notification", "evt_id" to "$now-$index", "data" to obj("deeplink" to null, "message" to message, "title" to title), "expires_in" to 3600)
            },
            "time" to now,
        ),
        "status" to 200,
    )

    /** inbox.InboxResponse */
    fun inboxResponse(data: Any?): JsonObject = obj("data" to data, "status" to 200)

    /** inbox.InboxMessageDto; date_time is the Tehran local time the app reads it as ("yyyy-MM-dd HH:mm:ss", +03:30). */
    fun inboxMessage(message: InboxMessage): JsonObject = obj(
        "id" to message.id,
        "title" to message.title,
        "summary" to message.summary,
        "url" to null,
        "high_priority" to false,
        "date_time" to backendTime(message.sentAt),
        "is_seen" to message.seenStatus,
        "image_url" to null,
    )

    /** One ticket of the biker-crm ticket list. */
    fun ticket(ticket: Ticket): JsonObject = obj(
        "incidentid" to ticket.id,
        "ticketnumber" to ticket.number,
        "title" to ticket.title,
        "subject" to ticket.title,
        "description" to ticket.description,
        "ticketStatus" to "ACTIVE",
        "createdon" to Instant.ofEpochMilli(ticket.createdAt).toString(),
        "createDateEpoch" to ticket.createdAt,
        "orderId" to ticket.orderId?.toString(),
        "customerRefId" to ticket.customerRefId,
    )

    /** com.valdetia.useraccount.data.dto.VehicleDto */
    fun vehicle(vehicle: Vehicle): JsonObject = obj(
        "id" to vehicle.id,
        "registrationStatus" to vehicle.registrationStatus,
        "activationStatus" to vehicle.activationStatus,
        "vehicleType" to vehicle.type,
        "isEdited" to false,
    )

    /** app.paperwork.BikerDisabilityDataDto: one entry a declared disability, its code as the value. */
    fun disability(biker: Biker, index: Int, code: String): JsonObject = obj(
        "id" to biker.id * 10 + index,
        "driver_id" to biker.id,
        "key" to "disability",
        "value" to code,
    )

    /** app.paperwork.PaperworkHistoryDto */
    fun paperwork(paperwork: Paperwork): JsonObject = obj(
        "id" to paperwork.id,
        "type" to paperwork.type,
        "status" to paperwork.status,
        "created_at" to Instant.ofEpochMilli(paperwork.createdAt).toString(),
        "status_changed_at" to Instant.ofEpochMilli(paperwork.createdAt).toString(),
        "notes" to paperwork.notes.map { (subject, body) -> obj("subject" to subject, "body" to body) },
    )

    /** app.paperwork.RatingDetailsDto: the biker's average and how many customers gave each number of stars. */
    fun ratingDetails(biker: Biker): JsonObject = obj(
        "title" to "Your rating",
        "message" to null,
        "avgRating" to biker.averageRating,
        "rates" to obj(*biker.rateCounts.mapIndexed { i, count -> "RATE_${i + 1}" to obj("count" to count, "comments" to null) }.toTypedArray()),
    )

    /** com.valdetia.support.chat.data.dto.response.ChatMessageDto of one support chat entry of [biker]. */
    fun chatMessage(biker: Biker, entry: ChatEntry): JsonObject = obj(
        "promptId" to null,
        "sessionId" to biker.chatSessionId,
        "bikerId" to biker.id,
        "orderId" to null,
        "flowId" to null,
        "date" to entry.date,
        "isEnd" to false,
        "owner" to entry.owner,
        "rawData" to if (entry.kind == "Ticket") chatTicketInput() else obj("type" to "Text", "text" to entry.text, "feedbackState" to "Disable"),
    )

    /** RawDataDto.TicketRawData: a text field without attachments. */
    private fun chatTicketInput(): JsonObject = obj(
        "type" to "Ticket",
        "textAllowed" to true,
        "isGalleryAllowed" to false,
        "textLimit" to 250,
        "showAttachmentButton" to false,
        "isCameraImageAllowed" to false,
        "isCameraVideoAllowed" to false,
        "end_Point_Url" to null,
        "attachmentConfig" to obj(
            "mimeAllowedType" to listOf("image/jpeg", "image/png"),
            "fileInfo" to obj("videoTimeLimitSecond" to 60, "imageMaxSizeMb" to 5, "videoMaxSizeMb" to 20, "docMaxSizeMb" to 5),
        ),
        "isVideoCompressionAllowed" to false,
        "maxAttachmentCount" to 0,
    )

    /** wallet.WalletDto of the biker's income wallet: all of it can be withdrawn, nothing is reserved. */
    fun incomeWallet(balance: Double): JsonObject = obj(
        "balance" to balance,
        "greenThreshold" to null,
        "isRedThresholdViolated" to (balance < 0),
        "minTopUpAmount" to null,
        "redThreshold" to 0.0,
        "reservedBalance" to 0.0,
        "walletStatus" to null,
        "walletUseSpace" to "INCOME",
        "withdrawalBalance" to balance.coerceAtLeast(0.0),
    )

    /** com.valdetia.wallet.data.iban.IbanInfoDto */
    fun ibanInfo(biker: Biker, verificationFee: Double): JsonObject = obj(
        "iban" to biker.iban,
        "bankName" to biker.bankName,
        "status" to biker.ibanStatus,
        "message" to null,
        "deadlineAt" to null,
        "verificationFee" to verificationFee,
    )

    /** com.valdetia.incentive.data.dto.PlanDto: one DELIVER target; an ended plan is paid when it was reached. */
    fun plan(plan: IncentivePlan, delivered: Int, now: Long): JsonObject {
        val reached = delivered >= plan.deliveries
        val currentReward = if (reached) plan.reward else 0
        return obj(
            "dateId" to plan.id.toString(),
            "planId" to plan.id.toString(),
            "type" to "SINGLE",
            "title" to plan.title,
            "description" to null,
            "startTimeInMillis" to plan.startsAt,
            "endTimeInMillis" to plan.endsAt,
            "status" to when {
                plan.endsAt <= now -> "previous"
                plan.startsAt > now -> "upcoming"
                else -> "active"
            },
            "paymentStatus" to if (plan.endsAt > now) null else if (reached) "PAID" else "UNQUALIFIED",
            "rules" to emptyList<String>(),
            "targets" to listOf(obj(
                "type" to "DELIVER",
                "customers" to null,
                "reward" to plan.reward,
                "from" to 0,
                "to" to plan.deliveries,
                "currentValue" to delivered,
                "currentReward" to currentReward,
                "targetHint" to null,
            )),
            "totalCurrentReward" to currentReward,
            "totalReward" to plan.reward,
            "hasZone" to plan.zones.isNotEmpty(),
        )
    }

    /** incentive.mapper.ZoneDetailsDto: one GeoJSON FeatureCollection a zone, a square around its centre point. */
    fun zoneDetails(plan: IncentivePlan): JsonObject = obj(
        "description" to plan.zoneDescription,
        "featureCollections" to plan.zones.map { zone ->
            val d = 0.005
            val ring = listOf(-d to -d, d to -d, d to d, -d to d, -d to -d)
                .map { (dLng, dLat) -> listOf(zone.longitude + dLng, zone.latitude + dLat) }
            obj("type" to "FeatureCollection", "features" to listOf(
                obj("type" to "Feature", "geometry" to obj("type" to "Polygon", "coordinates" to listOf(ring)),
                    "properties" to obj("name" to zone.name, "zoneId" to zone.id)),
                obj("type" to "Feature", "geometry" to obj("type" to "Point", "coordinates" to listOf(zone.longitude, zone.latitude)),
                    "properties" to obj()),
            ))
        },
        "targetType" to "ORIG_TERMINAL_DELIVER",
    )

    /** com.valdetia.incentive.data.dto.PagedPlans */
    fun pagedPlans(page: List<JsonObject>, pageNumber: Int, pageSize: Int, total: Int): JsonObject = obj(
        "content" to page,
        "pageable" to obj("pageNumber" to pageNumber, "pageSize" to pageSize),
        "total" to total,
    )

    /** One category of the ticket submission (calrelin.data.TicketCategoryDto). */
    fun ticketCategory(category: TicketCategory): JsonObject = obj(
        "title" to category.title,
        "ticketCategories" to category.subjects.map { (id, title) ->
            obj("new_casetitleid" to id, "new_defaultdescription" to null, "new_showinapp" to title)
        },
    )

    /**
     * The backend's date-time (order details' createdAt, transactions, shifts, inbox messages): local time at +03:30
     * without the offset, which the app's date converters add back.
     */
    private fun backendTime(millis: Long): String =
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(millis).atOffset(TEHRAN))

    val TEHRAN: ZoneOffset = ZoneOffset.ofHoursMinutes(3, 30)

    /** transaction.dto.TransactionDto of the income wallet. */
    fun transaction(transaction: WalletTransaction): JsonObject = obj(
        "id" to transaction.id.toString(),
        "amount" to transaction.amount,
        "balanceAfterTransaction" to transaction.balanceAfter,
        "comment" to transaction.comment,
        "createdAt" to backendTime(transaction.createdAt),
        "externalRefId" to null,
        "externalRefType" to null,
        "hide" to false,
        "reasonType" to null,
        "transactionStatus" to "DONE",
        "transactionSubTypeDTO" to null,
        "type" to transaction.type,
        "updatedAt" to backendTime(transaction.createdAt),
        "walletType" to "INCOME",
    )

    /** app.wallet.cashout.OngoingPaymentDto: an instant cash-out is paid within a day. */
    fun ongoingPayment(payment: Payment, now: Long): JsonObject = obj(
        "amount" to payment.amount,
        "elapsedProcessTime" to (now - payment.requestedAt),
        "id" to payment.id,
        "message" to "Your cash-out is being paid",
        "totalProcessTime" to 24 * 60 * 60 * 1000L,
    )

    /** app.wallet.cashout.CashOutInfoDto */
    fun cashOutInfo(biker: Biker, now: Long): JsonObject = obj(
        "id" to biker.id,
        "cashoutType" to biker.cashOutType,
        "ongoingPayments" to biker.ongoingPayments.map { ongoingPayment(it, now) },
        "bankId" to null,
        "bankHolderName" to listOfNotNull(biker.firstName, biker.lastName).joinToString(" ").ifEmpty { null },
        "bankName" to biker.bankName,
        "cardNumber" to null,
        "createdAt" to null,
        "ibanNumber" to biker.iban,
        "updatedAt" to null,
    )

    /** shift.dto.ShiftAreaListDto */
    fun shiftAreas(areas: List<ShiftArea>): JsonObject =
        obj("areas" to areas.map { obj("title" to it.title, "description" to null, "id" to it.id) })

    /** shift.available.dto.AvailableShiftListDto: the shifts by their day at +03:30 ("weekday MM/dd" and its ISO date). */
    fun availableShifts(slots: List<ShiftSlot>): JsonObject {
        val time = java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss")
        val days = slots.groupBy { Instant.ofEpochMilli(it.startsAt).atOffset(TEHRAN).toLocalDate() }
        return obj("shifts" to days.map { (day, daySlots) ->
            obj(
                "localDate" to "${day.dayOfWeek.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH)} ${day.monthValue}/${day.dayOfMonth}",
                "originalDate" to day.toString(),
                "slots" to daySlots.map {
                    obj(
                        "id" to it.id,
                        "title" to it.title,
                        "description" to it.area.title,
                        "centerName" to it.area.title,
                        "startTime" to time.format(Instant.ofEpochMilli(it.startsAt).atOffset(TEHRAN)),
                        "endTime" to time.format(Instant.ofEpochMilli(it.endsAt).atOffset(TEHRAN)),
                        "price" to it.price,
                        "availabilityStatus" to if (it.remaining > 0) "AVAILABLE" else "COMPLETE",
                    )
                },
            )
        })
    }

    /** app.shift.dto.ReservedShiftListDto: one page (from 0) of the shifts [bikerId] reserved. */
    fun reservedShifts(slots: List<ShiftSlot>, bikerId: Long, page: Int, size: Int, now: Long): JsonObject {
        val content = slots.drop(page * size).take(size).map {
            val reservedAt = backendTime(it.reservations[bikerId] ?: now)
            obj(
                "id" to it.id,
                "title" to it.title,
                "description" to it.area.title,
                "timeSlot" to obj(
                    "id" to it.id,
                    "startTime" to backendTime(it.startsAt),
                    "endTime" to backendTime(it.endsAt),
                    "capacity" to it.capacity,
                    "remaining" to it.remaining,
                    "availabilityStatus" to if (it.remaining > 0) "AVAILABLE" else "COMPLETE",
                    "actionBy" to "BIKER",
                ),
                "currentShift" to (now in it.startsAt until it.endsAt),
                "actionBy" to "BIKER",
                "createdAt" to reservedAt,
                "updatedAt" to reservedAt,
                "centerName" to it.area.title,
                "url" to null,
                "maximumNumberOfCancellation" to null,
                "minimumOnlineSecond" to null,
                "guaranteeIncome" to null,
                "timeZone" to "Asia/Tehran",
                "area" to it.area.id,
                "zoneId" to null,
                "price" to it.price,
                "polygon" to emptyList<Any>(),
            )
        }
        return obj(
            "content" to content,
            "pageable" to obj("page" to page, "size" to size, "paged" to true, "unpaged" to false),
            "total" to slots.size,
            "last" to ((page + 1) * size >= slots.size),
            "first" to (page == 0),
            "empty" to content.isEmpty(),
        )
    }

    /** com.valdetia.appmenu.data.dto.LoyaltyDto: the biker's score, coins and tier among the program's tiers, each with its rewards. */
    fun loyalty(biker: Biker, tiers: List<LoyaltyTier>, bikerTier: LoyaltyTier?, rewards: List<LoyaltyReward>): JsonObject = obj(
        "bikerId" to biker.id,
        "remainingTimeMessage" to null,
        "coins" to biker.loyaltyCoins,
        "score" to biker.loyaltyScore,
        "bikerTierId" to bikerTier?.id,
        "sectionImageUrl" to null,
        "campaignState" to "ACTIVE",
        "tiers" to tiers.map {
            obj(
                "id" to it.id,
                "tierName" to it.name,
                "tabImageUrl" to null,
                "diamondUrl" to null,
                "minimumScore" to it.minimumScore,
                "maximumScore" to it.maximumScore,
                "state" to when {
                    bikerTier == null || it.id > bikerTier.id -> "LOCKED"
                    it.id == bikerTier.id -> "CURRENT"
                    else -> "PASSED"
                },
                "colorCode" to it.colorCode,
                "rewards" to rewards.filter { reward -> reward.tierId == it.id }.map { reward -> loyaltyReward(reward, biker) },
            )
        },
    )

    /** com.valdetia.appmenu.data.dto.RewardDto as [biker] sees it: REDEEMED once they redeemed it. */
    private fun loyaltyReward(reward: LoyaltyReward, biker: Biker): JsonObject = obj(
        "id" to reward.id,
        "tierId" to reward.tierId,
        "name" to reward.name,
        "imageUrl" to null,
        "bannerUrl" to null,
        "quantity" to reward.quantity,
        "remainingQuantity" to reward.remainingQuantity,
        "requiredCoin" to reward.requiredCoin,
        "status" to when {
            reward.id in biker.redeemedRewards -> "REDEEMED"
            reward.remainingQuantity <= 0 -> "OUT_OF_QUANTITY"
            else -> "ACTIVE"
        },
        "description" to null,
        "instruction" to null,
    )

    /** app.onboarding.OnboardingDataDto: one page listing the program's tiers. */
    fun loyaltyOnboarding(tiers: List<LoyaltyTier>): JsonObject = obj(
        "title" to "Loyalty program",
        "description" to "Earn score with every delivery to reach a higher tier",
        "bannerImage" to null,
        "pages" to listOf(obj(
            "order" to 1,
            "tabTitle" to "Tiers",
            "title" to "Tiers",
            "itemsConnected" to true,
            "items" to tiers.mapIndexed { index, tier ->
                obj("order" to index + 1, "title" to tier.name, "description" to "${tier.minimumScore} to ${tier.maximumScore}", "imageUrl" to null)
            },
        )),
    )

    /** com.valdetia.survey.data.dto.survey.SurveyDto with its one NPS question. */
    fun survey(survey: Survey): JsonObject = obj(
        "id" to survey.id,
        "title" to survey.title,
        "description" to survey.description,
        "questions" to listOf(obj(
            "type" to "NPS",
            "id" to survey.questionId,
            "required" to obj("required" to true, "error" to null),
            "text" to survey.question,
            "visibleIf" to null,
            "minLabel" to null,
            "maxLabel" to null,
        )),
    )

    /** A VERIFICATION_REMINDER data message (app.geo.IncomingDataMessageDto) whose data (io.qualitycontrol.QualityControlDto) holds [rule]. */
    fun verificationReminderMessage(rule: VerificationRule, now: Long): Map<String, String> = dataMessage(
        "VERIFICATION_REMINDER", now, notificationId = rule.authGroupId.toString(),
        data = obj("rules" to listOf(verificationRule(rule))).toString(),
        extra = mapOf("title" to rule.title, "body" to rule.description),
    )

    /**
     * A troubleshoot test message of [type] as the Herald channel reads it: COMMUNICATION_TEST, or ORDER_BROADCAST marked
     * as a test order (the app's test offer); [uuid] is the one the app's request named, if any.
     */
    fun testMessage(type: String, uuid: String, now: Long): Map<String, String> =
        dataMessage(type, now, uuid = uuid, extra = mapOf("testOrder" to (type == "ORDER_BROADCAST").toString()))

    /**
     * [order] ended at the backend, as the Herald channel reads it: ORDER_CANCEL when the customer cancelled it (the
     * reason as its body), ORDER_DELIVER when it was delivered.
     */
    fun orderNoticeMessage(order: Order, now: Long): Map<String, String> {
        val cancelled = order.status == "CANCELLED"
        return dataMessage(
            if (cancelled) "ORDER_CANCEL" else "ORDER_DELIVER", now,
            extra = mapOf(
                "orderId" to order.offer.id.toString(),
                "title" to if (cancelled) "Order cancelled" else "Order delivered",
                "body" to if (cancelled) order.cancelDescription.orEmpty() else "",
            ),
        )
    }

    /** rennovan.mapping.BlockSummaryDto: the biker's bans and blocks; any block makes them BLOCKED, bans alone BANNED. */
    fun blockSummary(blocks: List<BlockRecord>): JsonObject = obj(
        "bikerStatus" to when { blocks.isEmpty() -> "ACTIVE"; blocks.any { it.isBlock } -> "BLOCKED"; else -> "BANNED" },
        "summaryRecords" to blocks.map { block ->
            // A DISMISS action without a label: the app offers nothing to do about it (SecurityReason).
            obj(
                "type" to block.type, "title" to null, "description" to block.description, "reason" to block.reason, "imageUrl" to null,
                "actionType" to "DISMISS", "label" to null, "url" to null, "expirationInfo" to null,
            )
        },
    )

    /** An IDENTITY_UPDATE data message: the app then fetches the biker's profile again. */
    fun identityUpdateMessage(now: Long): Map<String, String> = dataMessage("IDENTITY_UPDATE", now)

    /** A BLOCKING_BAN or BLOCKING_BLOCK message as the Herald channel reads it: the app then asks for its block state. */
    fun blockingMessage(type: String, now: Long): Map<String, String> = dataMessage(type, now)

    /** qualitycontrol2.RulesDto: an intro, then one step whose picture the phone's camera app takes (EXTERNAL). */
    private fun verificationRule(rule: VerificationRule): JsonObject = obj(
        "authGroupId" to rule.authGroupId,
        "remainedBlockTimeSec" to 0,
        "priority" to 1,
        "attachment" to obj(
            "fileType" to "PICTURE", "fileMaxSize" to null, "fileMaxTime" to null, "resolution" to obj("width" to 1280, "height" to 720),
            "fps" to null, "uploadSource" to "EXTERNAL", "overlay" to null, "aspectRatio" to null,
        ),
        "intro" to obj("buttonTitle" to "Start", "title" to rule.title, "description" to rule.description, "iconUrl" to ""),
        "steps" to listOf(obj("step" to 1, "progressName" to "Photo", "buttonTitle" to "Take photo", "title" to rule.title, "description" to rule.description, "iconUrl" to "")),
        "userVerificationText" to rule.description,
        "orderStatusType" to rule.orderStatusType,
    )
}
