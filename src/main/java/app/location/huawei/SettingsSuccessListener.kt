/*
 * Completes a pending requestLocation call with Success once the location settings check passes;
 * the response itself is not inspected.
 */
package app.location.huawei

import com.huawei.hms.location.LocationSettingsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import location2.ProviderResult
import com.huawei.hmf.tasks.OnSuccessListener

class SettingsSuccessListener(
    private val continuation: Continuation<ProviderResult>,
) : OnSuccessListener<LocationSettingsResponse> {
    override fun onSuccess(response: LocationSettingsResponse) {
        continuation.resume(ProviderResult.Success)
    }
}
