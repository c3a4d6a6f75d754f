package dashboard

import backend.standin.BackendStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone

/** With the broker the config names running, the online courier's location reaches it on the tracking topic. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class MqttTrackingTest {

    @Test
    fun whileOnlineTheDevicesLocationReachesTheBroker() {
        BackendStandIn.startBroker() // this job needs MQTT: mosquitto runs until the test's process ends
        DashboardRun.createStartupProvider()
        Phone.grantRequiredPermissions()
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, PHONE)
        DashboardRun.tap(activity, "online_change_state_button")
        assertTrue(LauncherRun.within { BackendStandIn.isOnline(PHONE) })
        DashboardRun.runStartedServices() // going online starts the foreground service, which connects the MQTT clients
        assertTrue(LauncherRun.within(20_000) { BackendStandIn.lastMqttLocationOf(PHONE) == Phone.LOCATION })
    }

    private companion object {
        const val PHONE = "09121110017"
    }
}
