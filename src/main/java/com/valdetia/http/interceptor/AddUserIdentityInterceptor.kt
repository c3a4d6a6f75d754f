/*
 * OkHttp interceptor that adds a biker-identity header holding the user identity from the
 * account's secondary credentials. It skips requests that carry the Skip-Authentication marker,
 * and it reads that marker without removing it.
 */
package com.valdetia.http.interceptor

import com.valdetia.account.domain.usecase.GetUserAccountUseCase
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AddUserIdentityInterceptor @Inject constructor(
    private val getUserAccount: GetUserAccountUseCase
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        if (!originalRequest.hasSkipHeader()) {
            // runBlocking lets the suspending account lookup run inside OkHttp's synchronous
            // intercept call. If the account, its secondary credentials or the identity is null,
            // no header is added.
            runBlocking {
                getUserIdentity()
            }?.let { identity ->
                requestBuilder.addIdentityHeader(identity)
            }
        }

        return chain.proceed(requestBuilder.build())
    }

    private fun Request.hasSkipHeader(): Boolean = hasHeader("Skip-Authentication")

    private fun Request.Builder.addIdentityHeader(identity: String): Request.Builder {
        return header("biker-identity", identity)
    }

    private suspend fun getUserIdentity(): String? =
        getUserAccount()?.secondaryCredentials?.userIdentity
}
