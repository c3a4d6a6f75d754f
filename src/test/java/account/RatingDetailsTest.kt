package account

import backend.standin.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.Phone
import start.Screens

/**
 * The courier's rating: the account screen shows the average the backend keeps, and tapping it opens
 * the rating details with how many customers gave each number of stars.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class RatingDetailsTest {

    @Test
    fun theAccountScreensRatingOpensTheBackendsRatingDetails() {
        BackendStandIn.setProfile(PHONE, "Reza", "Karimi", "0023456789")
        BackendStandIn.setRatings(PHONE, 0, 0, 2, 6, 12)
        val activity = openAccount(PHONE)
        Screens.clickText(activity, "4.5")
        Screens.awaitText(activity, "12")
    }

    private companion object {
        const val PHONE = "09121234571"
    }
}
