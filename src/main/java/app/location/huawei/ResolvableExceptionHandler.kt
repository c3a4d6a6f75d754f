package app.location.huawei

import android.app.PendingIntent
import com.huawei.hms.common.ResolvableApiException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object ResolvableExceptionHandler {
    /**
     * Determines if an exception can be resolved by user interaction.
     *
     * @param exception The exception to check
     * @return true if the exception is resolvable, false otherwise
     */
    fun isResolvable(exception: Exception): Boolean =
        when (exception) {
            is com.google.android.gms.common.api.ResolvableApiException -> true
            is ResolvableApiException -> true
            else -> false
        }

    /**
     * Resolves a resolvable exception to get the pending intent for user resolution.
     * This suspending function extracts the resolution intent from resolvable exceptions
     * of Google Play Services and Huawei Mobile Services.
     *
     * @param error The exception to resolve (should be resolvable)
     * @return PendingIntent for resolving the exception, or null if not resolvable
     */
    suspend fun resolveException(error: Exception): PendingIntent? =
        suspendCancellableCoroutine { continuation ->
            when (error) {
                is com.google.android.gms.common.api.ResolvableApiException -> {
                    continuation.resume(error.resolution)
                }
                is ResolvableApiException -> {
                    continuation.resume(error.resolution)
                }
                else -> continuation.resume(null)
            }
        }
}
