/*
 * Ends a suspended HMS task wait on success by resuming the coroutine with the task's result.
 */
package com.valdetia.location.data.helper

import com.huawei.hmf.tasks.OnSuccessListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ContinuationSuccessListener<T>(
    private val continuation: CancellableContinuation<T>,
) : OnSuccessListener<T> {
    override fun onSuccess(T: T) {
        continuation.resume(T)
    }
}
