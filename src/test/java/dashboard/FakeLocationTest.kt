package dashboard

import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import backend.standin.BackendStandIn
import delivery.startOnline
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** An online courier whose phone gives a mock location is shown the fake-location sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class FakeLocationTest {

    @Test
    fun aMockLocationWhileOnlineShowsTheFakeLocationSheet() {
        val activity = startOnline(PHONE)
        assertTrue(LauncherRun.within(20_000) { BackendStandIn.lastLocationOf(PHONE) == Phone.LOCATION })
        val locationManager = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(LocationManager::class.java)
        // A mock-location app gives its fixes, marked as mock, on the phone's providers (the app listens on the network's without a satellite fix).
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { provider ->
            shadowOf(locationManager).simulateLocation(Location(provider).apply {
                latitude = 35.71
                longitude = 51.41
                accuracy = 5f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                isMock = true
            })
        }
        Screens.awaitText(activity, Screens.string(com.valdetia.biker.R.string.label_fake_location_title), 20_000)
        Screens.awaitText(activity, Screens.string(com.valdetia.biker.R.string.label_fake_location_description))
    }

    private companion object {
        const val PHONE = "09121110123"
    }
}
