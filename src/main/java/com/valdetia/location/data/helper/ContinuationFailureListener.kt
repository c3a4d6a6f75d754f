/*
 * Ends a suspended HMS task wait on failure: reports the exception and its message to analytics,
 * then resumes the coroutine by throwing that exception.
 */
package com.valdetia.location.data.helper

import com.huawei.hmf.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import analytics.reporting.AnalyticsProvider
import kotlin.coroutines.resumeWithException

class ContinuationFailureListener<T>(
    private val continuation: CancellableContinuation<T>,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        AnalyticsProvider.get().reportError(
            e,
            "HMS-Await-Failure",
            e.message.orEmpty(),
        )
        continuation.resumeWithException(e)
    }
}
