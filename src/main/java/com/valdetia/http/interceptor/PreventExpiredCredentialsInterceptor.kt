/*
 * OkHttp interceptor that checks the JWT in the Authorization header when the request handler's
 * config turns the check on. If the token expires within ten seconds, the request is never sent.
 * An analytics event is reported, and a locally built 401 response with an empty body is returned
 * in its place. All other requests proceed unchanged.
 */
package com.valdetia.http.interceptor

import analytics.EventNameBuilder
import javax.inject.Inject
import app.clock.getClock
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import app.network.RequestHandler
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import analytics.reporting.AnalyticsProvider
import okhttp3.internal.EMPTY_RESPONSE

public class PreventExpiredCredentialsInterceptor @Inject constructor(
    private val networkConfigProvider: RequestHandler
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val auth = request.header("Authorization")

        // The enablement check comes first, so a token is decoded only when the feature is on. A
        // request without an Authorization header always proceeds.
        if (isInterceptorEnabled() && auth != null && isExpired(auth)) {
            AnalyticsProvider.get().reportEvent(
                nameBuilder = ::buildRefreshEvent,
                payloadBuilder = { }
            )
            return unauthorizedResponse(request)
        }

        return chain.proceed(request)
    }

    private fun isInterceptorEnabled() = runBlocking {
        // A null config turns the check off.
        networkConfigProvider.handle()?.shouldCheckTokenExpirationBeforeRequest ?: false
    }

    private fun unauthorizedResponse(request: Request): Response = Response.Builder()
        .request(request)
        .protocol(Protocol.HTTP_2)
        .code(401)
        .message("Unauthorized")
        .body(EMPTY_RESPONSE)
        .build()

    private fun buildRefreshEvent(builder: EventNameBuilder) =
        builder.of("refresh token", "preventing expired token")

    private fun isExpired(token: String): Boolean = getExpiration(token)?.let {
        // Example: with exp at 1000 s, the token counts as expired once now is past 990 s.
        it - expiryThreshold < Clock.getClock().now()
    } ?: false

    // The "exp" claim may be sent either as a string or as a number of epoch seconds
    private fun getExpiration(token: String): Instant? {
        val exp = decodeJwtClaims(token)["exp"]?.jsonPrimitive ?: return null
        val seconds: Number? = if (exp.isString) exp.contentOrNull?.toLong() else exp.longOrNull
        return seconds?.let {
            Instant.fromEpochSeconds(it.toLong())
        }
    }

    @OptIn(ExperimentalEncodingApi::class)
    private fun decodeJwtClaims(token: String): JsonObject {
        // Takes the middle segment of header.payload.signature. The signature is neither read nor
        // verified, and padding is optional when decoding.
        val payload = token.split(".")[1]
        val json = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT_OPTIONAL)
            .decode(payload.toByteArray()).decodeToString()
        return Json.parseToJsonElement(json).jsonObject
    }

    private companion object {
        val expiryThreshold = 10.seconds
    }
}
