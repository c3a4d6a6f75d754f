// Backend stand-in: the JSON it answers with, in the field names of the app's DTOs (every key written, null where the stand-in has no value).
package backend.standin

import java.time.Instant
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

    /** app.config.feature.RemoteConfigDto; offers are fetched from [heraldUrl] (FeatureConfigsDto "heraldPrivent"). */
    fun remoteConfig(biker: Biker, secondaryToken: String, inventoryStatus: String, bikerClasses: List<String>, heraldUrl: String, now: Long): JsonObject = obj(
        "snappToken" to secondaryToken,
        "bikerIdentityToken" to biker.id.toString(),
        "inventoryStatus" to inventoryStatus,
        "orderIds" to null,
        "supportNumber" to null,
        "SerialNameappToken" to null,
        "banThreshold" to null,
        "isBikerBan" to false,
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
        "features" to features(heraldUrl, biker.autoAccept),
        "scoreCalculationRate" to null,
        "scoreChartCalculationRate" to null,
        "driverAuthConfigs" to null,
        "surveyConfigs" to null,
    )

    /** app.config.feature.FeatureConfigsDto: the sections the config mapping requires, the others null. */
    private fun features(heraldUrl: String, autoAccept: Boolean): JsonObject = obj(
        "checkExpiredToken" to obj("enable" to true),
        "inRide" to null,
        "reservation" to null,
        "shift" to null,
        "multiOffer" to null,
        "incentive" to obj("enable" to true),
        "heraldPrivent" to obj(
            "enable" to true,
            "url" to heraldUrl,
            "fetchIntervalMillis" to 3000,
            "token" to null,
        ),
        "goJekClient" to null,
        "emqx" to null,
        "trackingEmqx" to null,
        "webEngage" to null,
        "autoArrivalDetection" to null,
        "autoAccept" to obj(
            "enable" to false,
            "title" to null,
            "enableDescription" to null,
            "disableDescription" to null,
            "warningDescription" to null,
            "currentFlag" to autoAccept,
        ),
        "cancellationReason" to null,
        "refreshOnOrderActionError" to null,
        // the inbox service (config.dto.feature.NotificationCenterConfigDto), polled for its unseen count every interval seconds
        "notificationCenter" to obj("enable" to true, "url" to BackendStandIn.inboxUrl, "interval" to 60),
        "popupNotificationCenter" to null,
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
        "fenvoLioConfig" to null,
        "multiVehicleConfig" to null,
        "mixLocationProviderDTO" to null,
        "localLocationProviderDTO" to null,
        "newOngoingConfig" to null,
        "loyaltyConfigDTO" to null,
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
        "supportCenterConfigDTO" to null,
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
        "photoUrl" to null,
        "avgRating" to null,
        "authStatus" to null,
        "status" to "ACTIVE",
        "deliveryCategory" to null,
        "activeVehicle" to "BIKE",
        "showActiveDeliveryCategories" to false,
        "bikerDeliveryCategories" to emptyList<Any>(),
        "licenseNumber" to null,
        "vehicles" to null,
        "deliveryCategoryDisplayName" to null,
        "birthdate" to null,
    )

    /**
     * One data message as the Herald channel reads it (IncomingDataMessageDto keys, all values as
     * text); "data" carries the app.offering.dto.OfferDto of [offer], sent at [now].
     */
    fun offerMessage(offer: Offer, now: Long): Map<String, String> = mapOf(
        "notificationId" to offer.id.toString(),
        "data" to offerDto(offer, now).toString(),
        "orderId" to offer.id.toString(),
        "uuid" to java.util.UUID.randomUUID().toString(),
        "type" to "ORDER_BROADCAST",
        "timeStamp" to now.toString(),
        "sentAt" to now.toString(),
        "requiredAck" to "false",
        "title" to offer.spec.fareLabel,
        "body" to offer.spec.pickup.address,
    )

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
        "ira" to false,
        "ispp" to false,
        "isfa" to false,
        "isffa" to false,
        "it" to false,
        "isres" to false,
        "sdd" to null,
        "edd" to null,
        "isdd" to false,
        "do" to obj("e" to true, "d" to 0),
        "ib" to false,
        "ibe" to false,
        "ba" to null,
        "li" to null,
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
            "loadingAssistant" to false,
            "loadingAssistantUrl" to null,
            "itemCount" to null,
            "loadAssistancePrice" to null,
            "loadingAssistantHeaderTitle" to null,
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
        detailsOf(delivery(order), order.offer, Instant.ofEpochMilli(order.acceptedAt).toString())

    /** The details of an open offer (a scheduled offer before it is reserved): PENDING, nothing done yet. */
    fun offerDetails(offer: Offer): JsonObject {
        val spec = offer.spec
        val delivery = obj(
            "id" to offer.id,
            "customerId" to offer.customerId,
            "customerName" to spec.customerName,
            "status" to "PENDING",
            "customerPhonenumber" to spec.customerPhoneNumber,
            "isReturn" to false,
            "terminals" to terminals(offer) { "PENDING" },
            "waitingTime" to spec.pickupWaitingMinutes,
            "itemCount" to null,
            "customerRefId" to offer.id.toString(),
            "deliveryCategory" to spec.deliveryCategory,
            "isCancellable" to false,
            "cancellationReasonUrl" to null,
            "orderDetailsDescription" to spec.fareLabel,
        )
        return detailsOf(delivery, offer, Instant.ofEpochMilli(offer.addedAt).toString())
    }

    private fun detailsOf(delivery: JsonObject, offer: Offer, createdAt: String): JsonObject {
        val spec = offer.spec
        val fields = LinkedHashMap(delivery)
        listOf("loadingAssistant", "loadingAssistantUrl", "loadingAssistantHeaderTitle").forEach(fields::remove)
        fields += obj(
            "loadAssistance" to false,
            "loadAssistantUrl" to null,
            "loadAssistancePrice" to null,
            "loadAssistanceHeaderTitle" to null,
            "createdAt" to createdAt,
            "bikerDeliveryFare" to spec.fare,
            "bikerDeliveryFareAfterCommission" to spec.fare,
            "bikerIncentive" to 0,
            "startDueDate" to Instant.ofEpochMilli(spec.startDueAtMillis ?: offer.addedAt).toString(),
            "allowedStartDate" to Instant.ofEpochMilli(offer.addedAt).toString(),
        )
        return JsonObject(fields)
    }

    private fun terminals(order: Order): List<JsonObject> = terminals(order.offer) { order.terminalStatus[it] }

    private fun terminals(offer: Offer, statusOf: (Long) -> String?): List<JsonObject> = listOf(
        terminal(offer, offer.pickupTerminalId, offer.spec.pickup, StandInState.PICKUP, 1, statusOf),
        terminal(offer, offer.dropOffTerminalId, offer.spec.dropOff, StandInState.DROP, 2, statusOf),
    )

    /** com.valdetia.order.common.data.dto.terminal.TerminalDto */
    private fun terminal(offer: Offer, id: Long, place: StandInPlace, type: String, sequence: Int, statusOf: (Long) -> String?): JsonObject = obj(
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
        "contactPhoneNumber" to place.contactPhoneNumber,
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
        "isContactPhoneNumberMasked" to false,
        "verificationApprovalStrategy" to null,
        "isHub" to false,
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
            "waitingTime" to spec.pickupWaitingMinutes,
        )
    }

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

    /** One ticket of the biker-crm ticket list. */
    /** inbox.InboxResponse */
    fun inboxResponse(data: Any?): JsonObject = obj("data" to data, "status" to 200)

    /** inbox.InboxMessageDto; date_time is the Tehran local time the app reads it as ("yyyy-MM-dd HH:mm:ss", +03:30). */
    fun inboxMessage(message: InboxMessage): JsonObject = obj(
        "id" to message.id,
        "title" to message.title,
        "summary" to message.summary,
        "url" to null,
        "high_priority" to false,
        "date_time" to java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            .format(Instant.ofEpochMilli(message.sentAt).atOffset(java.time.ZoneOffset.ofHoursMinutes(3, 30))),
        "is_seen" to message.seenStatus,
        "image_url" to null,
    )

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
            "hasZone" to false,
        )
    }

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
}
