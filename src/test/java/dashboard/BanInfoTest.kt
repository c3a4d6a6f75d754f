package dashboard

import backend.standin.BackendStandIn
import delivery.startOnline
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.Phone
import start.Screens

/** A courier the backend bans, told so on the Herald channel, sees the ban on the dashboard with the reason given. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class BanInfoTest {

    @Test
    fun aBannedCourierSeesTheBanAndItsReasonOnTheDashboard() {
        val activity = startOnline("09121119023")
        BackendStandIn.block("09121119023", "BAN", "Offers paused for a day", "Three orders cancelled in a row")
        Screens.awaitText(activity, "Three orders cancelled in a row", 30_000)
        Screens.awaitText(activity, "Offers paused for a day")
    }
}
