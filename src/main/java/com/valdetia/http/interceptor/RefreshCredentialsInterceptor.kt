/*
 * Retries a request once with refreshed credentials when it had an Authorization header and came
 * back 401 with an empty body. Refreshing runs under a mutex, and a caller that finds the stored
 * credentials changed while it waited uses those instead of refreshing again. Failures are mapped
 * by type: client and server errors become an empty-bodied response with the error's code, and
 * Forbidden also logs out and emits ShouldLogin. Invalid data returns the original 401, and
 * network errors are thrown as SocketTimeoutException. Session states are emitted around the
 * refresh so other parts of the app can follow it.
 */
package com.valdetia.http.interceptor

import account.model.Credentials
import analytics.EventPayload
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.usecase.EmitRefreshingUserTokenStateUseCase
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import analytics.reporting.AnalyticsProvider
import okhttp3.internal.EMPTY_RESPONSE as EMPTY_BODY
import app.model3.SessionState
import app.async.AsyncReader
import app.async.AsyncWriter

class RefreshCredentialsInterceptor(
    private val credentialsProvider: AsyncReader,
    private val credentialsRefresher: AsyncWriter,
    private val emitRefreshingUserTokenState: EmitRefreshingUserTokenStateUseCase,
) : Interceptor {
    /**
     * Shared by every call on this instance, so refreshes from different OkHttp threads run one at
     * a time.
     */
    private val refreshMutex = Mutex()

    /**
     * Assigned from outside. When it is null, a Forbidden failure still emits ShouldLogin but no
     * logout is called.
     */
    var logoutHandler: TokenExpiryListener? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val initialResponse: Response = chain.proceed(originalRequest)
        return if (initialResponse.shouldRefresh(originalRequest)) {
            AnalyticsProvider.get().reportEvent(
                nameBuilder = { of("refresh token", "token is expired") },
                payloadBuilder = { addTokenHeader(originalRequest) },
            )
            initialResponse.retryRequestWithNewCredentials(chain, originalRequest)
        } else {
            initialResponse
        }
    }

    companion object {
        // Only the last characters of the token are reported.
        private fun EventPayload.addTokenHeader(request: Request) =
            putString("token", request.header("Authorization")?.let { "***" + it.takeLast(4) })

        /**
         * The code is added only for ClientError, the one type here known to carry it.
         */
        private fun ApiCallError.addErrorDetails(payload: EventPayload) {
            payload.putString("message", message)
            payload.putString("error", this.toString())
            if (this is ApiCallError.ClientError) payload.putInt("code", code)
        }

        private fun ApiCallError.ClientError.Forbidden.addForbiddenDetails(payload: EventPayload) {
            payload.putString("error", this.toString())
        }
    }

    private fun Request.withAuthorization(credentials: Credentials): Request = this.newBuilder().header("Authorization", credentials.accessToken).build()

    private fun Request.hasAuthorization() = hasHeader("Authorization")

    /**
     * OkHttp requires a priorResponse to have no body, so the first 401 is stripped before it is
     * attached.
     */
    private fun Response.stripBody(): Response = newBuilder().body(null).build()

    private fun Response.withPriorResponse(priorResponse: Response): Response = newBuilder().priorResponse(priorResponse).build()

    // a network response always carries a body object, so "no body" is an empty one
    private fun Response.hasNoBody() = (body?.contentLength() ?: 0L) == 0L

    private fun Response.isUnauthorized() = code == 401

    /**
     * A contentLength of -1 (unknown length) counts as having a body, so such a 401 is returned
     * without a refresh.
     */
    private fun Response.shouldRefresh(request: Request) = request.hasAuthorization() && isUnauthorized() && hasNoBody()

    private suspend fun refreshCredentials(): Credentials {
        // This is read before taking the lock. Comparing it with the value read inside the lock
        // shows whether another caller refreshed in between.
        val oldCredentials: Credentials? = credentialsProvider.read() as Credentials?
        refreshMutex.withLock {
            emitRefreshingUserTokenState.emitState(SessionState.RefreshingInProgressState)
            // Another request may have refreshed the credentials while this one waited for the lock.
            val newCredentials: Credentials? = credentialsProvider.read() as Credentials?
            if (oldCredentials == newCredentials || newCredentials == null) {
                // The refresh runs when nothing changed or nothing is stored, and the written
                // credentials are returned directly rather than read back.
                val refreshedCredentials = try {
                    credentialsRefresher.write() as Credentials
                } catch (error: Exception) {
                    // For Forbidden the state stays RefreshingInProgress here.
                    // retryRequestWithNewCredentials then emits ShouldLogin instead.
                    if (error !is ApiCallError.ClientError.Forbidden) {
                        emitRefreshingUserTokenState.emitState(SessionState.NormalState)
                    }
                    throw error
                }
                AnalyticsProvider.get().reportEvent(
                    nameBuilder = { of("refresh token", "token refreshed successfully") },
                )
                emitRefreshingUserTokenState.emitState(SessionState.NormalState)
                return refreshedCredentials
            } else {
                AnalyticsProvider.get().reportEvent(
                    nameBuilder = { of("refresh token", "token is refreshed by another request") },
                )
                emitRefreshingUserTokenState.emitState(SessionState.NormalState)
                return newCredentials
            }
        }
    }

    private fun Response.retryRequestWithNewCredentials(chain: Interceptor.Chain, request: Request): Response {
        val newCredentials = try {
            // Interceptors are synchronous, so this blocks the OkHttp thread until the lock is
            // free and the refresh finishes.
            runBlocking { refreshCredentials() }
        } catch (error: ApiCallError) {
            AnalyticsProvider.get().reportEvent(
                nameBuilder = { of("refresh token", "refreshing is failed") },
                payloadBuilder = { error.addErrorDetails(this) },
            )
            return when (error) {
                is ApiCallError.ClientError -> {
                    if (error is ApiCallError.ClientError.Forbidden) {
                        AnalyticsProvider.get().reportEvent(
                            nameBuilder = { of("refresh token", "refresh token is expired. logging out!") },
                            payloadBuilder = { error.addForbiddenDetails(this) },
                        )
                        logoutHandler?.logout()
                        runBlocking { emitRefreshingUserTokenState.emitState(SessionState.ShouldLogin) }
                    }
                    // The replacement keeps the 401's request and headers but takes the error's
                    // code and an empty body.
                    close()
                    this.newBuilder().code(error.code).body(EMPTY_BODY).build()
                }
                is ApiCallError.ServerError -> {
                    close()
                    this.newBuilder().code(error.code).body(EMPTY_BODY).build()
                }
                is ApiCallError.InvalidDataError -> this
                is ApiCallError.NetworkError -> {
                    // SocketTimeoutException is an IOException, so callers see an ordinary network
                    // failure.
                    close()
                    throw SocketTimeoutException(error.message)
                }
            }
        }
        // The retry goes through chain.proceed, which continues after this interceptor. A second
        // 401 is therefore returned as it is, with no further refresh.
        close()
        val newRequest: Request = request.withAuthorization(newCredentials)
        val strippedResponse = this.stripBody()
        return chain.proceed(newRequest).withPriorResponse(strippedResponse)
    }
}
