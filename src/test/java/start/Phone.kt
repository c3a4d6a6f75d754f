package start

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.PowerManager
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNotificationManager
import org.robolectric.shadows.ShadowSettings

/** The phone of a courier who granted what the app asks for before it lets them work, with its location on. */
object Phone {

    /** Where the phone is: (latitude, longitude). */
    val LOCATION = 35.7 to 51.4

    fun grantRequiredPermissions() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
        )
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(application.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(application.packageName, true)
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = LOCATION.first
            longitude = LOCATION.second
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** Full-screen alerts allowed in the system settings (Robolectric's notification service answers no). */
    @Implements(NotificationManager::class)
    class FullScreenIntentAllowed : ShadowNotificationManager() {
        @Implementation(minSdk = 34)
        protected fun canUseFullScreenIntent(): Boolean = true
    }
}
