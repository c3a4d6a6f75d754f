package dashboard

import start.Phone
import start.Screens
import backend.standin.BackendStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun

/** The courier goes online from the dashboard's toggle, and offline with a second tap. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class OnlineTest {

    @Test
    fun theToggleTakesTheCourierOnlineAndOffline() {
        Phone.grantRequiredPermissions()
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, PHONE)
        DashboardRun.tap(activity, "online_change_state_button")
        assertTrue(LauncherRun.within { BackendStandIn.isOnline(PHONE) })
        DashboardRun.tap(activity, "online_change_state_button")
        Screens.clickTag(activity, "generalMessagingPositiveButton") // the sheet that asks to confirm going offline
        assertTrue(LauncherRun.within { !BackendStandIn.isOnline(PHONE) })
    }

    private companion object {
        const val PHONE = "09121110015"
    }
}
