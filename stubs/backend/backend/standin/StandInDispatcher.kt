// Backend stand-in: the mockwebserver Dispatcher that routes each call by method and path to the stand-in's state and answers in the app's DTO shapes.
package backend.standin

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

internal class StandInDispatcher(
    private val state: StandInState,
    private val baseUrl: () -> String,
    private val brokerUrl: () -> String?,
) : Dispatcher() {

    /** One call: its request, the path's captured parts and the body read once. */
    private class Call(val request: RecordedRequest, val path: List<String>, private val bytes: ByteArray) {
        val body = String(bytes, Charsets.UTF_8)

        val json: JsonObject by lazy { Json.parseToJsonElement(body.ifBlank { "{}" }).jsonObject }

        fun text(name: String): String? =
            (json[name] as? JsonPrimitive)?.contentOrNull

        fun long(name: String): Long? = text(name)?.toLongOrNull()

        fun query(name: String): String? = request.requestUrl?.queryParameter(name)

        /** The captured path part [index], percent-decoded (Retrofit encodes @Path values). */
        fun pathValue(index: Int): String =
            "http://standin/".toHttpUrl().newBuilder().addEncodedPathSegment(path[index]).build().pathSegments[0]

        fun obj(name: String): JsonObject? = json[name] as? JsonObject

        fun double(obj: JsonObject?, name: String): Double? = (obj?.get(name) as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()

        /** The body's lat and lng; a call without both is refused. */
        fun latLng(): Pair<Double, Double> {
            val lat = double(json, "lat")
            val lng = double(json, "lng")
            if (lat == null || lng == null) throw StandInError(400, "BAD_REQUEST", "lat and lng are needed")
            return lat to lng
        }

        /** The form fields of a multipart body, by their Content-Disposition name (file parts by their file name). */
        val parts: Map<String, String> get() = partList.toMap()

        /** The first file part of a multipart body: its file name and bytes. */
        fun file(): Pair<String, ByteArray>? = multipart.firstOrNull { it.fileName != null }?.let { it.fileName!! to it.body }

        /** Every part of a multipart body in order: its name and its value, or its file name for a file part. */
        val partList: List<Pair<String, String>> by lazy {
            multipart.mapNotNull { part ->
                part.name?.let { it to (part.fileName ?: part.body.decodeToString().trim().removeSurrounding("\"")) }
            }
        }

        /** The parts of a multipart body in order, with their Content-Disposition name and file name. */
        private val multipart: List<Part> by lazy {
            val boundary = request.getHeader("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary")
                ?: return@lazy emptyList<Part>()
            val parts = ArrayList<Part>()
            MultipartReader(okio.Buffer().write(bytes), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"]
                    val name = disposition?.let { Regex("(?<![a-z])name=\"([^\"]*)\"").find(it)?.groupValues?.get(1) }
                    val fileName = disposition?.let { Regex("filename=\"([^\"]*)\"").find(it)?.groupValues?.get(1) }
                    parts += Part(name, fileName, part.body.readByteArray())
                }
            }
            parts
        }
    }

    private class Part(val name: String?, val fileName: String?, val body: ByteArray)

    private class Route(val method: String, val path: Regex, val authenticated: Boolean, val answer: (Call, Biker?) -> MockResponse)

    private val routes = mutableListOf<Route>()

    private fun route(method: String, path: String, authenticated: Boolean = true, answer: (Call, Biker?) -> MockResponse) {
        routes += Route(method, Regex(path), authenticated, answer)
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath?.trim('/') ?: ""
        val method = request.method ?: "GET"
        var pathKnown = false
        for (route in routes) {
            val match = route.path.matchEntire(path) ?: continue
            pathKnown = true
            if (route.method != method) continue
            val call = Call(request, match.groupValues.drop(1), request.body.readByteArray())
            val biker = state.bikerForToken(request.getHeader("Authorization"))
            if (route.authenticated && biker == null) return MockResponse().setResponseCode(401)
            return try {
                route.answer(call, biker)
            } catch (error: StandInError) {
                json(StandInJson.serverResponse(null, error.message, error.key), error.code)
            }
        }
        if (pathKnown) return json(StandInJson.serverResponse(null, "The backend stand-in answers /$path with another method than $method", "METHOD_NOT_ALLOWED"), 405)
        return json(StandInJson.serverResponse(null, "The backend stand-in has no answer for $method /$path", "NOT_FOUND"), 404)
    }

    private fun json(body: JsonElement, code: Int = 200): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun ok(data: Any?): MockResponse = json(StandInJson.serverResponse(data))

    private fun Call.required(value: Long?, name: String): Long =
        value ?: throw StandInError(400, "BAD_REQUEST", "$name is missing")

    init {
        // Splash: version check and remote config.
        route("GET", "v2/biker/check-version/(\\d+)", authenticated = false) { call, _ ->
            ok(StandInJson.appVersionStatus(call.path[0].toInt(), state.minimumSupportedVersion))
        }
        route("POST", "v1/biker/config") { _, biker ->
            ok(StandInJson.remoteConfig(biker!!, state.secondaryToken(biker), state.inventoryStatus(biker), state.bikerClasses(biker), "${baseUrl()}herald/${biker.id}", "${baseUrl()}popup-notifications", brokerUrl(), System.currentTimeMillis(), state.hasShifts(), state.hasLoyaltyProgram(), state.openSurvey(biker)))
        }

        // Sign-in.
        route("GET", "v1/biker/app-config", authenticated = false) { _, _ ->
            json(StandInJson.loginConfig(state.hasPasswords()))
        }
        route("POST", "v1/auth/send-otp", authenticated = false) { call, _ ->
            state.sendOtp(call.text("phoneNumber") ?: throw StandInError(400, "BAD_REQUEST", "phoneNumber is missing"))
            ok(null)
        }
        route("POST", "v1/auth/otp-login", authenticated = false) { call, _ ->
            val (biker, credentials) = state.loginWithOtp(call.text("phoneNumber").orEmpty(), call.text("verificationCode").orEmpty())
            ok(StandInJson.userAccount(biker, credentials))
        }
        route("POST", "v1/auth/login", authenticated = false) { call, _ ->
            val (biker, credentials) = state.loginWithPassword(call.text("phoneNumber").orEmpty(), call.text("password").orEmpty())
            ok(StandInJson.userAccount(biker, credentials))
        }
        route("POST", "v1/auth/refresh-token/(\\d+)/([^/]+)", authenticated = false) { call, _ ->
            ok(StandInJson.credentials(state.refresh(call.path[0].toLong(), call.pathValue(1))))
        }

        // Dashboard: online state, auto accept and zone classification (api.TrackingRemoteService), profile.
        route("PUT", "inventory/\\d+/go_online") { _, biker ->
            // A blocked or banned biker is refused (422, as ResponseNormalizerInterceptor expects), told why by the latest block.
            state.blocks(biker!!).lastOrNull()?.let { throw StandInError(422, "BIKER_BLOCKED", it.description) }
            state.setOnline(biker, true)
            ok(null)
        }
        route("PUT", "inventory/\\d+/go_offline") { _, biker ->
            state.setOnline(biker!!, false)
            ok(null)
        }
        route("PUT", "inventory/autoAccept/onOff") { call, biker ->
            val enable = call.query("enable")?.toBooleanStrictOrNull()
                ?: throw StandInError(400, "BAD_REQUEST", "enable is missing")
            state.setAutoAccept(biker!!, enable)
            ok(null)
        }
        route("PUT", "inventory/update-classification") { call, biker ->
            val type = call.text("type") ?: throw StandInError(400, "BAD_REQUEST", "type is missing")
            state.setClassification(biker!!, type, call.text("value")?.toBooleanStrictOrNull() ?: false)
            ok(null)
        }
        route("GET", "v2/biker/profile") { _, biker ->
            ok(StandInJson.bikerProfile(biker!!))
        }
        // A change of the biker's phone number (app.biker2.BikerProfileApi): a code to the new number, then that code.
        route("POST", "v2/biker-profile/send-otp") { call, biker ->
            state.requestPhoneNumberChange(biker!!, call.text("phoneNumber") ?: throw StandInError(400, "BAD_REQUEST", "phoneNumber is missing"))
            ok(null)
        }
        route("PUT", "v2/biker-profile/phone") { call, biker ->
            state.changePhoneNumber(biker!!, call.text("verificationCode") ?: throw StandInError(400, "BAD_REQUEST", "verificationCode is missing"))
            ok(null)
        }
        // The biker's vehicles (BikerProfileApi.getVehicles), answered without a ServerResponse around them.
        route("GET", "v1/drivers/vehicles") { _, biker ->
            json(StandInJson.obj("vehicles" to state.vehicles(biker!!).map(StandInJson::vehicle)))
        }
        // The declared disabilities (BikerProfileApi.getDisability: BikerDisabilityResponseDto, not a ServerResponse) and
        // their replacement by the list the biker sends.
        route("GET", "v2/biker-profile/disability") { _, biker ->
            json(StandInJson.obj("data" to state.disabilities(biker!!).mapIndexed { i, code -> StandInJson.disability(biker, i, code) }))
        }
        route("PUT", "v2/biker-profile/disability") { call, biker ->
            val codes = (call.json["disabilities"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
                ?: throw StandInError(400, "BAD_REQUEST", "disabilities is missing")
            state.setDisabilities(biker!!.phoneNumber, codes)
            ok(null)
        }
        // The biker's paperwork requests (PaperworkApi), a bare PaperworkHistoryResponseDto; pages from 0.
        route("GET", "v2/biker-profile/paperwork/history") { call, biker ->
            val limit = (call.query("limit")?.toIntOrNull() ?: 20).coerceAtLeast(1)
            val page = (call.query("page")?.toIntOrNull() ?: 0).coerceAtLeast(0)
            val paperworks = state.paperworks(biker!!)
            json(StandInJson.obj(
                "items" to paperworks.drop(page * limit).take(limit).map(StandInJson::paperwork),
                "total" to paperworks.size,
                "pages" to (paperworks.size + limit - 1) / limit,
                "limit" to limit,
            ))
        }
        // The rating details (BikerProfileApi.getScoreChart), answered without a ServerResponse around it.
        route("GET", "v1/score/biker-score-chart") { _, biker ->
            json(StandInJson.ratingDetails(biker!!))
        }

        // Offers: fetched by the Herald channel from the address the config gives, one message a call.
        route("GET", "herald/(\\d+)", authenticated = false) { call, _ ->
            // Each kind is taken from the biker's queue only when none before it had a message (?: is lazy).
            val now = System.currentTimeMillis()
            val message = state.bikerById(call.path[0].toLong())?.let { biker ->
                state.nextOfferFor(biker)?.let { StandInJson.offerMessage(it, now) }
                    ?: state.nextVerificationReminderFor(biker)?.let { StandInJson.verificationReminderMessage(it, now) }
                    ?: state.nextTestMessageFor(biker)?.let { StandInJson.testMessage(it.first, it.second, now) }
                    ?: state.nextOrderNoticeFor(biker)?.let { StandInJson.orderNoticeMessage(it, now) }
                    ?: state.nextBlockingMessageFor(biker)?.let { StandInJson.blockingMessage(it, now) }
            }
            json(JsonObject(message?.mapValues { JsonPrimitive(it.value) } ?: emptyMap()))
        }
        route("POST", "v1/order/accept") { call, biker ->
            state.take(biker!!, call.required(call.long("orderId"), "orderId"), "ACCEPTED")
            ok(null)
        }
        route("POST", "v1/order/reserve") { call, biker ->
            state.take(biker!!, call.required(call.long("orderId"), "orderId"), "RESERVED")
            ok(null)
        }
        route("POST", "v1/order/multi-accept") { call, biker ->
            val offerIds = (call.json["offerIds"] as? JsonArray)
                ?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.toLongOrNull() }
                ?: throw StandInError(400, "BAD_REQUEST", "offerIds is missing")
            val taken = state.takeAll(biker!!, offerIds)
            ok(taken.map { StandInJson.obj() }) // one Unit ({}) per accepted offer
        }
        route("POST", "v1/offer-manager/deny-offer") { call, biker ->
            // DenyOfferRequest: the offer's id is in offerId or, for the offer first presented, in signedToken
            state.deny(biker!!, call.required(call.long("offerId") ?: call.long("signedToken"), "offerId"))
            ok(null)
        }

        // Connectivity troubleshoot: a test message on the messaging channel (NotificationApi), the block summary and
        // block state (RennoVanApi) and a test offer (ManualNotificationApi, answered bare).
        route("POST", "v1/biker/notification/test") { call, biker ->
            state.requestTestMessage(biker!!, "COMMUNICATION_TEST", call.text("uuid") ?: java.util.UUID.randomUUID().toString())
            ok(null)
        }
        route("GET", "v1/biker/block-summary") { _, biker -> ok(StandInJson.blockSummary(state.blocks(biker!!))) }
        // The block state the app asks for once a BLOCKING_* message came (RennoVanApi.checkBikerQualification).
        route("POST", "v1/biker/qualified") { _, biker -> ok(StandInJson.blockSummary(state.blocks(biker!!))) }
        route("POST", "v1/biker/manually/send_notification") { _, biker ->
            state.requestTestMessage(biker!!, "ORDER_BROADCAST", java.util.UUID.randomUUID().toString())
            json(StandInJson.obj())
        }

        // Price suggestion on a bidding offer (app.elnevia.ElneViaApi: its answers come bare, not in a ServerResponse).
        route("GET", "v1/bid/driver/config/(\\d+)") { call, biker ->
            json(StandInJson.biddingConfig(state.openOffer(biker!!, call.path[0].toLong())))
        }
        route("POST", "v1/bid/driver") { call, biker ->
            val offerId = call.required(call.long("orderId"), "orderId")
            val number = state.placeBid(biker!!, offerId, call.required(call.long("price"), "price"))
            json(StandInJson.placedBid(state.openOffer(biker, offerId), number))
        }

        // Scheduled offers (orders.OrderApi): the open scheduled offers meant for the biker and the orders they reserved; pages from 0.
        route("GET", "v1/order/reservable") { call, biker ->
            scheduledPage(call, state.reservableOffers(biker!!).map { StandInJson.scheduledOffer(StandInJson.offerDetails(it)) })
        }
        route("GET", "v1/order/reserved") { call, biker ->
            scheduledPage(call, state.reservedOrders(biker!!).map { StandInJson.scheduledOffer(StandInJson.details(it)) })
        }

        // Order flow.
        route("GET", "v3/order/ongoing") { _, biker ->
            json(StandInJson.obj("orders" to state.ongoingOrders(biker!!).map(StandInJson::delivery)))
        }
        // Order details (ProceedOrderApi, DetailsApi, ScheduledOfferDetailsRemoteDataSource): the biker's
        // order, or an open offer (a scheduled offer looked at before it is reserved).
        route("POST", "v1/order/details(?:/[^/]+)?") { call, biker ->
            val orderId = call.required(call.long("orderId"), "orderId")
            json(state.orderOrNull(biker!!, orderId)?.let(StandInJson::details)
                ?: StandInJson.offerDetails(state.openOffer(biker, orderId)))
        }
        route("POST", "v1/order/arrived_at_pickup") { call, biker ->
            proceed(call, biker!!, call.long("pickupTerminalId"), StandInState.PICKUP, "ARRIVED_AT_PICKUP", null)
        }
        route("POST", "v1/order/picked_up") { call, biker ->
            proceed(call, biker!!, call.long("pickupTerminalId"), StandInState.PICKUP, "PICKED_UP", "PICKED_UP")
        }
        route("POST", "v1/order/arrived_at_drop_off") { call, biker ->
            proceed(call, biker!!, call.long("dropOffTerminalId"), StandInState.DROP, "ARRIVED_AT_DROP_OFF", null)
        }
        route("POST", "v1/order/delivered") { call, biker ->
            val orderId = call.parts["orderId"]?.toLongOrNull()
            val order = state.proceed(
                biker!!, call.required(orderId, "orderId"), call.parts["dropOffTerminalId"]?.toLongOrNull(),
                StandInState.DROP, "DELIVERED", "DELIVERED",
            )
            ok(StandInJson.delivery(order))
        }
        route("POST", "v2/order/failure") { call, biker ->
            val order = state.fail(biker!!, call.required(call.long("orderId"), "orderId"), call.long("dropOffTerminalId"), call.text("failureReason"))
            ok(StandInJson.delivery(order))
        }
        route("POST", "v1/order/returned_to_source") { call, biker ->
            ok(StandInJson.delivery(state.returnToSource(biker!!, call.required(call.long("orderId"), "orderId"))))
        }
        // Item-based verification of a terminal (DeliveryItemsApi): its parcels (a bare NonExpressOrderItemsResponseDto),
        // the biker entering a parcel's code (a bare NonExpressActionResponseDto) and the verified terminal moved on.
        route("GET", "v1/terminal/(\\d+)/items") { call, biker ->
            val terminalId = call.path[0].toLong()
            json(StandInJson.terminalItems(state.orderOfTerminal(biker!!, terminalId), terminalId))
        }
        route("PATCH", "v1/terminal/(\\d+)/verify/([^/]+)") { call, biker ->
            json(StandInJson.obj("itemId" to state.verifyItem(biker!!, call.path[0].toLong(), call.pathValue(1))))
        }
        route("POST", "v1/terminal/proceed") { call, biker ->
            state.proceedTerminal(biker!!, call.required(call.long("terminalId"), "terminalId"))
            ok(null)
        }
        // NumberMaskingApi: the biker asks the masked line of an order to reach a terminal's contact before calling it.
        route("POST", "v1/number-masking/by-biker") { call, biker ->
            state.maskNumber(biker!!, call.required(call.long("orderId"), "orderId"), call.required(call.long("terminalId"), "terminalId"))
            ok(null)
        }
        // The invoice of the biker's order (InvoiceRemoteDataSource), a bare InvoiceDto.
        route("GET", "v2/orders/(\\d+)/invoice") { call, biker ->
            json(StandInJson.invoice(state.order(biker!!, call.path[0].toLong())))
        }
        // CancellationApi: the reasons a cancellable order may be cancelled for (its DeliveryDto names this
        // address; the answer is DeliveryCancellationReasonsResponse itself), and the biker giving the order up.
        route("GET", "v1/order/cancellation-reasons/(\\d+)") { call, biker ->
            json(StandInJson.obj("reasons" to state.cancellationReasons(biker!!, call.path[0].toLong()).map(StandInJson::cancellationReason)))
        }
        route("POST", "v1/order/cancel-by-biker") { call, biker ->
            val reasonId = call.double(call.obj("cancellationReason"), "id")?.toLong()
            state.cancel(biker!!, call.required(call.long("orderId"), "orderId"), reasonId, call.text("cancelDescription"))
            ok(null)
        }
        // History pages count from 1 (DeliveryHistoryRepositoryImpl's pager starts at page 1).
        route("POST", "v1/order/biker/list") { call, biker ->
            val pageSize = (call.long("pageSize") ?: 20L).toInt().coerceAtLeast(1)
            val page = (call.long("pageNumber") ?: 1L).toInt().coerceAtLeast(1)
            val orders = state.finishedOrders(biker!!).drop((page - 1) * pageSize).take(pageSize)
            ok(StandInJson.obj("orders" to orders.map(StandInJson::historyItem)))
        }

        // Wallet (WalletRemoteSource) and the IBAN registered for cash-outs (IbanVerificationApi).
        route("GET", "v3/wallets") { _, biker ->
            json(StandInJson.obj("walletsBalance" to listOf(StandInJson.incomeWallet(state.walletBalance(biker!!)))))
        }
        route("GET", "v1/wallet/account/by-biker") { _, biker ->
            ok(StandInJson.cashOutInfo(biker!!, System.currentTimeMillis()))
        }
        route("PATCH", "v1/wallet/account/by-biker") { call, biker ->
            state.setCashOutType(biker!!, call.text("cashoutType") ?: throw StandInError(400, "BAD_REQUEST", "cashoutType is missing"))
            json(StandInJson.cashOutInfo(biker, System.currentTimeMillis()))
        }
        // IbanVerificationResultDto: whether registering charged the verification fee, and the fee.
        route("POST", "v1/wallet/account/by-biker") { call, biker ->
            val charged = state.registerIban(biker!!, call.text("ibanNumber") ?: throw StandInError(400, "BAD_REQUEST", "ibanNumber is missing"))
            json(StandInJson.obj("ibanVerificationFeeCharged" to charged, "ibanVerificationFee" to state.ibanVerificationFee))
        }
        route("POST", "v1/wallet/cashout/instant") { _, biker ->
            val now = System.currentTimeMillis()
            val payments = state.requestInstantCashOut(biker!!)
            json(StandInJson.obj("message" to "Your cash-out request was registered", "ongoingPayments" to payments.map { StandInJson.ongoingPayment(it, now) }))
        }
        // Transaction pages count from 1 (WalletRepositoryImpl's paging source).
        route("GET", "v1/transaction/history/by-biker") { call, biker ->
            val pageSize = (call.query("pageSize")?.toIntOrNull() ?: 20).coerceAtLeast(1)
            val page = (call.query("pageNumber")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            val transactions = state.transactions(biker!!).drop((page - 1) * pageSize).take(pageSize)
            ok(StandInJson.obj("transactions" to transactions.map(StandInJson::transaction)))
        }
        // Income today, in the last 7 days and this month (IncomeDto), from the wallet's credits.
        route("GET", "v2/transaction/driver-income") { _, biker ->
            val today = java.time.OffsetDateTime.now(StandInJson.TEHRAN).toLocalDate()
            fun start(day: java.time.LocalDate) = day.atStartOfDay().toInstant(StandInJson.TEHRAN).toEpochMilli()
            val income = state.income(biker!!, listOf("Today" to start(today), "This week" to start(today.minusDays(6)), "This month" to start(today.withDayOfMonth(1))))
            json(JsonArray(income.map { (name, value) -> StandInJson.obj("displayName" to name, "value" to value) }))
        }
        route("GET", "v1/wallet/account/iban-verification-info") { _, biker ->
            ok(StandInJson.ibanInfo(biker!!, state.ibanVerificationFee))
        }

        // Incentive plans (IncentiveApi): the biker's running and coming plans, the ended ones, one plan; pages from 0.
        route("GET", "v3/plans") { call, biker -> plansPage(call, state.plans(biker!!, finished = false)) }
        route("GET", "v1/plans/history") { call, biker -> plansPage(call, state.plans(biker!!, finished = true)) }
        route("GET", "v1/plans/(\\d+)/zone/details") { call, biker ->
            json(StandInJson.zoneDetails(state.plan(biker!!, call.path[0].toLong())))
        }
        route("GET", "v1/plans/(\\d+)") { call, biker ->
            val plan = state.plan(biker!!, call.path[0].toLong())
            json(StandInJson.plan(plan, state.deliveredDuring(plan), System.currentTimeMillis()))
        }

        // Shifts (ShiftApi): areas, the shifts open for reservation, the biker's reservations (pages from 0).
        route("GET", "v1/biker/shifts/area") { _, _ -> json(StandInJson.shiftAreas(state.shiftAreas())) }
        route("GET", "v1/biker/shifts/available-details") { call, _ ->
            json(StandInJson.availableShifts(state.availableShifts(call.query("area")?.toLongOrNull())))
        }
        route("POST", "v1/biker/shifts/reservations") { call, biker ->
            state.reserveShift(biker!!, call.required(call.query("time-slot-id")?.toLongOrNull(), "time-slot-id"))
            ok(null)
        }
        route("DELETE", "v1/biker/shifts/reservations") { call, biker ->
            state.cancelShift(biker!!, call.required(call.query("time-slot-id")?.toLongOrNull(), "time-slot-id"))
            ok(null)
        }
        route("GET", "v1/biker/shifts/reserved") { call, biker ->
            val size = (call.query("size")?.toIntOrNull() ?: 20).coerceAtLeast(1)
            val page = (call.query("page")?.toIntOrNull() ?: 0).coerceAtLeast(0)
            json(StandInJson.reservedShifts(state.reservedShifts(biker!!), biker.id, page, size, System.currentTimeMillis()))
        }

        // Loyalty program (AppMenuApi, LoyaltyApi): the biker's score, coins and tier with its rewards; the onboarding; redeeming a reward.
        route("GET", "v1/loyalty/biker") { _, biker ->
            json(StandInJson.loyalty(biker!!, state.loyaltyTiers(), state.loyaltyTier(biker), state.loyaltyRewards()))
        }
        route("POST", "v1/loyalty/biker/reward/redeem/(\\d+)") { call, biker ->
            state.redeemReward(biker!!, call.path[0].toLong())
            ok(null)
        }
        route("GET", "v1/loyalty/biker/onBoarding") { _, _ -> json(StandInJson.loyaltyOnboarding(state.loyaltyTiers())) }

        // Surveys (SurveyApi): the biker's open survey, and their answers (the multipart "answers" part).
        route("GET", "v1/bikers/questionnaires") { _, biker ->
            // 410 when none is open (the app then takes the survey as answered)
            json(StandInJson.survey(state.openSurvey(biker!!) ?: throw StandInError(410, "SURVEY_GONE", "No open survey")))
        }
        route("POST", "v1/bikers/questionnaires/(\\d+)") { call, biker ->
            state.answerSurvey(biker!!, call.path[0].toLong(), call.parts["answers"] ?: throw StandInError(400, "BAD_REQUEST", "answers is missing"))
            ok(null)
        }

        // Support tickets.
        route("GET", "v1/biker-crm/ticket/categories") { _, _ ->
            ok(state.ticketCategories().map(StandInJson::ticketCategory))
        }
        route("POST", "v1/biker-crm/ticket") { call, biker ->
            state.addTicket(
                biker!!,
                call.query("caseTitleId"),
                call.query("description"),
                call.query("orderId")?.toLongOrNull(),
                call.query("customerRefId"),
            )
            ok(null)
        }
        route("GET", "v1/biker-crm/ticket") { call, biker ->
            val tickets = state.tickets(biker!!, call.query("orderId")?.toLongOrNull())
            ok(StandInJson.serverResponse(StandInJson.obj("value" to tickets.map(StandInJson::ticket))))
        }
        // ActiveTicketService: "409" while the order already has a ticket.
        route("GET", "v1/biker-crm/ticket/active") { call, biker ->
            val orderId = call.required(call.query("orderId")?.toLongOrNull(), "orderId")
            json(StandInJson.obj("status_code" to if (state.tickets(biker!!, orderId).isEmpty()) "200" else "409"))
        }

        // Support chat (ChatRemoteService): each call answers with the chat messages that follow the request.
        route("POST", "v1/biker-crm/chat") { call, biker ->
            val text = call.text("text") ?: call.text("selection") ?: throw StandInError(400, "BAD_REQUEST", "text is missing")
            json(JsonArray(state.chat(biker!!, text).map { StandInJson.chatMessage(biker, it) }))
        }
        // The request is the JSON part "request"; each attachment is a part of its own.
        route("POST", "v1/biker-crm/chat/ticket") { call, biker ->
            val request = call.partList.firstOrNull { it.first == "request" }?.second
                ?: throw StandInError(400, "BAD_REQUEST", "request is missing")
            val text = (Json.parseToJsonElement(request).jsonObject["text"] as? JsonPrimitive)?.contentOrNull
                ?: throw StandInError(400, "BAD_REQUEST", "text is missing")
            val files = call.partList.filter { it.first != "request" }.map { it.second }
            json(JsonArray(state.chatTicket(biker!!, text, files).map { StandInJson.chatMessage(biker, it) }))
        }

        // Location: REST location updates (SendLocationRemoteService) and the self-declared location (SelfDeclarationApi).
        route("POST", "v1/tracking/location") { call, biker ->
            val point = call.obj("default_location")
            val lat = call.double(point, "lat")
            val lng = call.double(point, "lng")
            if (lat == null || lng == null) throw StandInError(400, "BAD_REQUEST", "default_location is missing")
            state.updateLocation(biker!!, lat, lng)
            json(StandInJson.locationUpdate(biker))
        }
        route("POST", "v1/biker/location-provider") { call, biker ->
            val point = call.obj("last_available_location")
            state.declareLocationProvider(
                biker!!,
                call.text("is_manual_location_enable")?.toBooleanStrictOrNull() ?: false,
                call.double(point, "lat")?.let { lat -> call.double(point, "lng")?.let { lng -> lat to lng } },
                call.text("last_location_provider"),
            )
            ok(null)
        }

        // Desired destination (FenvoLioApi): the saved destinations and the one the biker heads for.
        route("GET", "v1/desired-destination") { _, biker ->
            json(StandInJson.obj("desired_destinations" to state.desiredDestinations(biker!!).map(StandInJson::desiredDestination)))
        }
        route("POST", "v1/desired-destination") { call, biker ->
            val (lat, lng) = call.latLng()
            json(StandInJson.desiredDestination(state.addDesiredDestination(biker!!, call.text("title").orEmpty(), lat, lng)))
        }
        route("POST", "v1/desired-destination/enablement") { call, biker ->
            state.setActiveDestination(biker!!, call.latLng())
            ok(null)
        }
        route("POST", "v1/desired-destination/disablement") { _, biker ->
            state.setActiveDestination(biker!!, null)
            ok(null)
        }

        // Push registration (FcmRegistrationApi): the client id push messages would go to.
        route("POST", "v1/biker/register_fcm") { call, biker ->
            state.registerPushClient(biker!!, call.text("clientId") ?: throw StandInError(400, "BAD_REQUEST", "clientId is missing"))
            ok(null)
        }

        // Pop-up notifications (PollingApi, at the address the config's popupNotificationCenter gives): each handed once.
        route("GET", "popup-notifications") { _, biker ->
            json(StandInJson.pollingResponse(state.takePopupNotifications(biker!!), System.currentTimeMillis()))
        }

        // Messages that asked for an acknowledgement (MessagingAckService).
        route("POST", "v1/biker/notif/ack") { call, biker ->
            state.acknowledge(biker!!, call.required(call.long("notificationId"), "notificationId"))
            ok(null)
        }

        // The inbox service (api.InboxApi), served over TLS at the address the config gives (notificationCenter); pages from 0.
        route("GET", "inbox/messages") { call, biker ->
            val page = (call.query("page")?.toIntOrNull() ?: 0).coerceAtLeast(0)
            val messages = state.inboxMessages(biker!!)
            val content = messages.drop(page * INBOX_PAGE_SIZE).take(INBOX_PAGE_SIZE).map(StandInJson::inboxMessage)
            json(StandInJson.inboxResponse(StandInJson.obj("messages" to content, "has_next" to (messages.size > (page + 1) * INBOX_PAGE_SIZE))))
        }
        route("GET", "inbox/messages/unseen-count") { _, biker ->
            json(StandInJson.inboxResponse(StandInJson.obj("count" to state.inboxMessages(biker!!).count { it.seenStatus == 0 })))
        }
        route("POST", "inbox/messages/seen-status") { call, biker ->
            val ids = (call.json["notification_ids"] as? JsonArray)
                ?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.toLongOrNull() }
                ?: throw StandInError(400, "BAD_REQUEST", "notification_ids is missing")
            state.setInboxSeenStatus(biker!!, ids, call.required(call.long("status"), "status").toInt())
            json(StandInJson.inboxResponse(null))
        }

        // Verification document uploads (QualityControlApi): each file part is kept by its name.
        route("POST", "v1/verification/files") { call, biker ->
            val fileTypes = call.query("file_types")?.split(',')?.map(String::trim)?.filter(String::isNotEmpty).orEmpty()
            state.addVerificationFiles(biker!!, call.required(call.query("auth_group_id")?.toLongOrNull(), "auth_group_id"), fileTypes, call.partList.map { it.second })
            ok(null)
        }

        drivingLicenceRoutes()

        // Profile pictures and paperwork documents (EndpointResolver's addresses, posted through PaymentApi: one "file" part
        // named after its DocumentType key): the picture steps give a new paperwork, each upload is kept under its paperwork
        // and key, and the final profile picture is served back at the profile's photoUrl.
        route("GET", "v2/biker-profile/pictures/steps") { _, _ ->
            json(StandInJson.obj("paperWorkId" to state.pictures.newPaperWork()))
        }
        route("POST", "v2/biker-profile/pictures/(\\d+)") { call, biker ->
            upload(call, biker!!, null)
        }
        route("POST", "v2/biker-profile/paperwork/(\\d+)/documents/([^/]+)") { call, biker ->
            upload(call, biker!!, call.pathValue(1))
        }
        route("GET", "pictures/(\\d+)/\\d+\\.jpg", authenticated = false) { call, _ ->
            MockResponse().setHeader("Content-Type", "image/jpeg").setBody(okio.Buffer().write(state.pictures.photo(call.path[0].toLong())))
        }
    }

    /** A picture or document [biker] uploads to the paperwork in the path, under [key] or the key its file is named after. */
    private fun upload(call: Call, biker: Biker, key: String?): MockResponse {
        val (fileName, bytes) = call.file() ?: throw StandInError(400, "BAD_REQUEST", "file is missing")
        state.pictures.upload(biker, call.path[0].toLong(), key ?: fileName.substringBeforeLast('_'), bytes, call.query("isFinal") == "true", baseUrl())
        return ok(null)
    }

    private companion object {
        const val INBOX_PAGE_SIZE = 20
    }

    /**
     * The support module's driving-licence form (SupportApi, at the URLs the form names): the form (bare
     * BikerInfoDataModel), its drop-down's values (bare SelectModelItemsContent), the page's fields and its picture.
     */
    private fun drivingLicenceRoutes() {
        route("POST", "v1/biker-profile/config") { _, _ -> json(StandInDrivingLicence.form(baseUrl())) }
        route("GET", "v1/biker-profile/field-values/([^/]+)") { call, _ ->
            json(StandInDrivingLicence.values(call.pathValue(0), call.query("query").orEmpty()))
        }
        route("POST", "v1/biker-profile/driving-licence") { call, biker ->
            state.submitDrivingLicence(biker!!, call.json.mapValues { (it.value as JsonPrimitive).content })
            ok(null)
        }
        route("POST", "v1/biker-profile/document") { call, biker ->
            state.submitDrivingLicence(biker!!, call.parts)
            ok(null)
        }
    }

    private fun plansPage(call: Call, plans: List<IncentivePlan>): MockResponse {
        val size = (call.query("size")?.toIntOrNull() ?: 10).coerceAtLeast(1)
        val page = (call.query("page")?.toIntOrNull() ?: 0).coerceAtLeast(0)
        val now = System.currentTimeMillis()
        val content = plans.drop(page * size).take(size).map { StandInJson.plan(it, state.deliveredDuring(it), now) }
        return json(StandInJson.pagedPlans(content, page, size, plans.size))
    }

    private fun scheduledPage(call: Call, offers: List<JsonObject>): MockResponse {
        val size = (call.query("size")?.toIntOrNull() ?: 10).coerceAtLeast(1)
        val page = (call.query("page")?.toIntOrNull() ?: 0).coerceAtLeast(0)
        return json(StandInJson.pagedOffers(offers.drop(page * size).take(size), page, size, offers.size))
    }

    private fun proceed(
        call: Call,
        biker: Biker,
        terminalId: Long?,
        terminalType: String,
        terminalStatus: String,
        orderStatus: String?,
    ): MockResponse {
        val order = state.proceed(biker, call.required(call.long("orderId"), "orderId"), terminalId, terminalType, terminalStatus, orderStatus)
        return ok(StandInJson.delivery(order))
    }
}
