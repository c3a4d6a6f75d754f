package account

import start.Phone
import start.Screens
import backend.standin.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The user account screen, opened from the app menu's profile header, shows the profile the backend keeps. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class UserAccountTest {

    @Test
    fun theAccountScreenShowsTheBackendsProfile() {
        BackendStandIn.setProfile(PHONE, "Sara", "Ahmadi", "0012345678")
        val activity = openAccount(PHONE)
        Screens.awaitText(activity, "Sara Ahmadi")
    }

    private companion object {
        const val PHONE = "09121234569"
    }
}
