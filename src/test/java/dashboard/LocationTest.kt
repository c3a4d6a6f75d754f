package dashboard

import android.Manifest
import backend.standin.BackendStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun

/** While the courier is online, the app sends where the device is to the backend's REST location update. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [FullScreenIntentGranted::class])
class LocationTest {

    @Test
    fun whileOnlineTheDevicesLocationReachesTheBackend() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        DashboardRun.createStartupProvider()
        DashboardRun.grantAndLocate(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        (analytics.reporting.AnalyticsProvider.get() as analytics.reporting.CompositeReporter).addReporter(object : analytics.ErrorReporter {
            override fun report(list: List<String>, reportLevel: com.valdetia.analytics.core.ReportLevel, eventPayload: analytics.EventPayload) { println("DBGEV $list ${eventPayload.map}") }
            override fun reportError(throwable: Throwable, message: String, details: String) { println("DBGERR $message $details"); throwable.printStackTrace(System.out) }
        })
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, PHONE)
        DashboardRun.tap(activity, "online_change_state_button")
        assertTrue(DashboardRun.within { BackendStandIn.isOnline(PHONE) })
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        val lm = org.robolectric.Shadows.shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        println("DBG process=" + androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle.currentState)
        println("DBG started=" + org.robolectric.Shadows.shadowOf(app).peekNextStartedService())
        println("DBG before gps=" + lm.getLocationRequests("gps") + " network=" + lm.getLocationRequests("network") + " passive=" + lm.getLocationRequests("passive") + " fused=" + lm.getLocationRequests("fused"))
        DashboardRun.runStartedServices()
        LauncherRun.runFor(3000)
        println("DBG after gps=" + lm.getLocationRequests("gps") + " network=" + lm.getLocationRequests("network") + " passive=" + lm.getLocationRequests("passive") + " fused=" + lm.getLocationRequests("fused"))
        DashboardRun.locate(35.71, 51.41)
        LauncherRun.runFor(3000)
        println("DBG last=" + BackendStandIn.lastLocationOf(PHONE))
        assertTrue(DashboardRun.within(20_000) { BackendStandIn.lastLocationOf(PHONE) == (35.71 to 51.41) })
    }

    private companion object {
        const val PHONE = "09121110016"
    }
}
