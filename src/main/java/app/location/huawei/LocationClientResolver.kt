/*
 * Picks the location client from the services present on the device, in a fixed order: Google Play
 * services first, then Huawei Mobile Services, otherwise DEFAULT. Each call to resolveClientType
 * or getClientType queries the platform again, with no caching.
 */
package app.location.huawei

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import com.valdetia.location.domain.model.LocationClientType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LocationClientResolver @Inject constructor(@ApplicationContext private val context: Context) {
    fun resolveClientType(): LocationClientType {
        return when {
            isGoogleServicesAvailable() -> LocationClientType.Google
            isHuaweiServicesAvailable() -> LocationClientType.Huawei
            // A device with the location feature but neither service gets DEFAULT, the same as the
            // fallback.
            hasLocationFeature() -> LocationClientType.DEFAULT
            else -> LocationClientType.DEFAULT
        }
    }

    fun getClientType(): LocationClientType = resolveClientType()

    fun hasLocationFeature(): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION)

    fun isGoogleServicesAvailable(): Boolean =
        GoogleApiAvailability
            .getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    /**
     * Zero is the Huawei success code, the same test that HuaweiLocationProvider.isSupported
     * applies.
     */
    fun isHuaweiServicesAvailable(): Boolean =
        HuaweiApiAvailability
            .getInstance()
            .isHuaweiMobileServicesAvailable(context) == 0
}
