// Backend stand-in: the mockwebserver Dispatcher that routes each call by method and path to the stand-in's state and answers in the app's DTO shapes.
package backend.standin

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

internal class StandInDispatcher(
    private val state: StandInState,
    private val baseUrl: () -> String,
) : Dispatcher() {

    /** One call: its request, the path's captured parts and the body read once. */
    private class Call(val request: RecordedRequest, val path: List<String>, private val bytes: ByteArray) {
        val body = String(bytes, Charsets.UTF_8)

        val json: JsonObject by lazy { Json.parseToJsonElement(body.ifBlank { "{}" }).jsonObject }

        fun text(name: String): String? =
            (json[name] as? JsonPrimitive)?.contentOrNull

        fun long(name: String): Long? = text(name)?.toLongOrNull()

        fun query(name: String): String? = request.requestUrl?.queryParameter(name)

        /** The form fields of a multipart body, by their Content-Disposition name. */
        val parts: Map<String, String> by lazy {
            val boundary = request.getHeader("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary")
                ?: return@lazy emptyMap<String, String>()
            val fields = HashMap<String, String>()
            MultipartReader(okio.Buffer().write(bytes), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val name = part.headers["Content-Disposition"]
                        ?.let { Regex("name=\"([^\"]*)\"").find(it)?.groupValues?.get(1) }
                    val value = part.body.readUtf8()
                    if (name != null) fields[name] = value.trim().removeSurrounding("\"")
                }
            }
            fields
        }
    }

    private class Route(val method: String, val path: Regex, val authenticated: Boolean, val answer: (Call, Biker?) -> MockResponse)

    private val routes = mutableListOf<Route>()

    private fun route(method: String, path: String, authenticated: Boolean = true, answer: (Call, Biker?) -> MockResponse) {
        routes += Route(method, Regex(path), authenticated, answer)
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath?.trim('/') ?: ""
        val method = request.method ?: "GET"
        for (route in routes) {
            val match = route.path.matchEntire(path) ?: continue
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
            ok(StandInJson.remoteConfig(biker!!, state.inventoryStatus(biker), "${baseUrl()}herald/${biker.id}", System.currentTimeMillis()))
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
            ok(StandInJson.credentials(state.refresh(call.path[0].toLong(), call.path[1])))
        }

        // Dashboard: online state and profile.
        route("POST", "(?:.*/)?inventory/\\d+/go_online") { _, biker ->
            state.setOnline(biker!!, true)
            ok(null)
        }
        route("POST", "(?:.*/)?inventory/\\d+/go_offline") { _, biker ->
            state.setOnline(biker!!, false)
            ok(null)
        }
        route("GET", "v2/biker/profile") { _, biker ->
            ok(StandInJson.bikerProfile(biker!!))
        }

        // Offers: fetched by the Herald channel from the address the config gives, one message a call.
        route("GET", "herald/(\\d+)", authenticated = false) { call, _ ->
            val biker = state.bikerById(call.path[0].toLong())
            val offer = biker?.let(state::nextOfferFor)
            json(JsonObject(offer?.let { StandInJson.offerMessage(it, System.currentTimeMillis()) }
                ?.mapValues { JsonPrimitive(it.value) } ?: emptyMap()))
        }
        route("POST", "v1/order/accept") { call, biker ->
            state.take(biker!!, call.required(call.long("orderId"), "orderId"), "ACCEPTED")
            ok(null)
        }
        route("POST", "v1/order/reserve") { call, biker ->
            state.take(biker!!, call.required(call.long("orderId"), "orderId"), "RESERVED")
            ok(null)
        }
        route("POST", "v1/offer-manager/deny-offer") { call, biker ->
            state.deny(biker!!, call.required(call.long("offerId"), "offerId"))
            ok(null)
        }

        // Order flow.
        route("GET", "v3/order/ongoing") { _, biker ->
            json(StandInJson.obj("orders" to state.ongoingOrders(biker!!).map(StandInJson::delivery)))
        }
        route("POST", "v1/order/details/[^/]+") { call, biker ->
            json(StandInJson.delivery(state.order(biker!!, call.required(call.long("orderId"), "orderId"))))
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
        route("POST", "v1/order/biker/list") { call, biker ->
            val pageSize = (call.long("pageSize") ?: 20L).toInt().coerceAtLeast(1)
            val page = (call.long("pageNumber") ?: 1L).toInt().coerceAtLeast(1)
            val orders = state.finishedOrders(biker!!).drop((page - 1) * pageSize).take(pageSize)
            ok(StandInJson.obj("orders" to orders.map(StandInJson::historyItem)))
        }

        // Support tickets.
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
