/*
 * Receives HMS location updates and passes each batch's most recent fix to the provider's
 * updateLocation with notification on. Mock fixes are still processed and are then also reported
 * through trackingUtils.
 */
package com.valdetia.location.data.helper

import androidx.core.location.LocationCompat
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult

class LocationUpdateCallback(
    private val provider: HuaweiLocationProvider,
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult?) {
        super.onLocationResult(result)

        result ?: return
        val new = result.lastLocation ?: return
        provider.updateLocation(new, true)
        if (LocationCompat.isMock(new)) {
            provider.trackingUtils.sendReport()
        }
    }
}
