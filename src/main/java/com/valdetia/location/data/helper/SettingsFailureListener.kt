/*
 * Handles a failed location-settings check without throwing: it resumes checkSettings with a
 * LocationFailure holding the exception, the provider's client type name and the resolvable check
 * result.
 */
package com.valdetia.location.data.helper

import com.huawei.hmf.tasks.OnFailureListener
import ik.LocationResult2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SettingsFailureListener(
    private val continuation: Continuation<LocationResult2>,
    private val provider: HuaweiLocationProvider,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        continuation.resume(
            LocationResult2.LocationFailure(
                cause = exception,
                clientName = provider.getClientType().name,
                type = HmsExceptionChecker.isResolvable(exception),
            ),
        )
    }
}
