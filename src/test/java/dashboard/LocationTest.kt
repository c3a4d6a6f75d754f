package dashboard

import start.Phone
import backend.standin.BackendStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun

/** Once the courier is online, the app sends where the device is to the backend's REST location update. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class LocationTest {

    @Test
    fun whileOnlineTheDevicesLocationReachesTheBackend() {
        DashboardRun.createStartupProvider()
        Phone.grantRequiredPermissions()
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, PHONE)
        DashboardRun.tap(activity, "online_change_state_button")
        assertTrue(LauncherRun.within { BackendStandIn.isOnline(PHONE) })
        DashboardRun.runStartedServices() // going online starts the app's foreground service, which tracks the courier
        assertTrue(LauncherRun.within(20_000) { BackendStandIn.lastLocationOf(PHONE) == Phone.LOCATION })
    }

    private companion object {
        const val PHONE = "09121110016"
    }
}
