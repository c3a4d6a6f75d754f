package com.valdetia.location.data.helper

import com.huawei.hmf.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import ue.CrashReporterProvider
import kotlin.coroutines.resumeWithException

class ContinuationFailureListener<T>(
    private val continuation: CancellableContinuation<T>,
) : OnFailureListener {
    /**
     * Every failure is reported first and then rethrown into the awaiting coroutine, so awaitTask
     * throws.
     */
    override fun onFailure(e: Exception) {
        CrashReporterProvider.get().report(
            e,
            "HMS-Await-Failure",
            e.message.orEmpty(),
        )
        continuation.resumeWithException(e)
    }
}
