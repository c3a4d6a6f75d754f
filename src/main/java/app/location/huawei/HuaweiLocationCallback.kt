/*
 * Receives streamed fixes from the Huawei fused client, passes only the newest one to the provider
 * with a restart request, and sends a tracking report when that fix is mocked.
 */
package app.location.huawei

import androidx.core.location.LocationCompat
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult

class HuaweiLocationCallback(
    private val provider: HuaweiLocationProvider,
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult?) {
        super.onLocationResult(result)
        result?.lastLocation?.let { location ->
            provider.handleLocation(location, true)
            if (LocationCompat.isMock(location)) {
                provider.trackingUtils.sendReport()
            }
        }
    }
}
