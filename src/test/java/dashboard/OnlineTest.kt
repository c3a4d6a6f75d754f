package dashboard

import start.Phone
import start.Screens
import backend.standin.BackendStandIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import delivery.prepareCourierPhone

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

/** A blocked courier's tap on the toggle is refused by the backend: the dashboard shows why and the courier stays offline. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class OnlineRefusedTest {

    @Test
    fun aRefusedCourierSeesWhyAndStaysOffline() {
        prepareCourierPhone()
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, "09121110023")
        BackendStandIn.block("09121110023", "BLOCKED", "Documents expired", "Insurance card out of date")
        DashboardRun.tap(activity, "online_change_state_button")
        Screens.awaitText(activity, "Documents expired", 20_000)
        assertFalse(BackendStandIn.isOnline("09121110023"))
    }
}
