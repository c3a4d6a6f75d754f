package dashboard

import backend.standin.BackendStandIn
import delivery.prepareCourierPhone
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens
import app.destination.DestinationStringResources as Strings

/** From the dashboard's desired-destination button the courier saves and picks a destination; the backend is told and the button offers to cancel it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class DesiredDestinationTest {

    @Test
    fun aPickedDestinationReachesTheBackend() {
        prepareCourierPhone()
        BackendStandIn.enableFenvoLio(PHONE)
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, PHONE)
        Screens.clickText(activity, Screens.string(Strings.label_desired_destination_fab_normal_title))
        Screens.clickText(activity, "Select Destination")
        Screens.clickText(activity, Screens.string(Strings.label_desired_destination_save_bottom_sheet_accept_button))
        Screens.typeText(activity, "Home")
        Screens.clickText(activity, Screens.string(Strings.label_desired_destination_save_sheet_accept_name))
        assertTrue(LauncherRun.within { BackendStandIn.activeDestinationOf(PHONE) != null })
        Screens.awaitText(activity, Screens.string(Strings.label_cancel_desired_destination))
    }

    private companion object {
        const val PHONE = "09121110018"
    }
}
