/*
 * Turns Varioqub's listener-based fetch into a suspend function that returns on success and throws
 * FetchConfigException on error.
 */
package com.valdetia.appmetrica.domain.usecase

import com.yandex.varioqub.config.FetchError
import com.yandex.varioqub.config.OnFetchCompleteListener
import com.yandex.varioqub.config.Varioqub
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * suspendCoroutine is not cancellable, so the caller waits for the listener to fire. A second
 * callback would throw, because a continuation resumes only once.
 */
suspend fun Varioqub.fetchConfigAwait(): Unit = suspendCoroutine { continuation ->
    fetchConfig(object : OnFetchCompleteListener {
        override fun onSuccess() {
            continuation.resume(Unit)
        }

        override fun onError(message: String, error: FetchError) {
            continuation.resumeWithException(
                FetchConfigException("Fetch failed: $message", error)
            )
        }
    })
}
