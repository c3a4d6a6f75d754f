/*
 * Completes a pending requestLocation call when the settings check fails, resuming it with a
 * Failure that names the provider's client type and records whether the user can resolve the
 * error.
 */
package app.location.huawei

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import location2.ProviderResult
import com.huawei.hmf.tasks.OnFailureListener

class SettingsFailureListener(
    private val continuation: Continuation<ProviderResult>,
    private val provider: HuaweiLocationProvider,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        continuation.resume(
            ProviderResult.Failure(
                exception = e,
                providerName = provider.clientType.name,
                isResolvable = ResolvableExceptionHandler.isResolvable(e),
            ),
        )
    }
}
