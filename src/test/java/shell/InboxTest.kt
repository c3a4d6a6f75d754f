package shell

import backend.standin.BackendStandIn
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** A message the backend holds for the courier shows in the inbox opened from the dashboard. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class InboxTest {

    @Test
    fun aMessageTheBackendHoldsShowsInTheInbox() {
        BackendStandIn.addInboxMessage(PHONE, "Rain tonight", "The roads will be wet after 8 pm: ride carefully")
        Phone.grantRequiredPermissions()
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, PHONE)
        LauncherRun.click(activity, "dashboardInboxButton")
        Screens.awaitText(activity, "Rain tonight")
    }

    companion object {
        private const val PHONE = "09121234583"

        /** The phone trusts the inbox service's certificate before the app starts (Robolectric makes the app before a test's body runs). */
        @JvmStatic
        @BeforeClass
        fun trustTheInboxService() {
            BackendStandIn.start()
        }
    }
}
