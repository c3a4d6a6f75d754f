package account

import backend.standin.BackendStandIn
import com.valdetia.biker.R
import delivery.prepareCourierPhone
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.Phone
import start.Screens

/** The request status list, opened from the account screen, shows the courier's requests; a rejected one opens with the reviewer's reasons. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class RequestStatusTest {

    @Test
    fun aRejectedRequestOpensWithTheReviewersReasons() {
        prepareCourierPhone()
        BackendStandIn.setProfile(PHONE, "Mina", "Sadeghi", "0056789012")
        BackendStandIn.addPaperwork(PHONE, "Vehicle card", "REJECTED", "Photo" to "The card photo is blurry")
        val activity = openAccount(PHONE)
        Screens.clickText(activity, Screens.string(R.string.label_profile_request_status))
        Screens.awaitText(activity, Screens.string(R.string.label_status_rejected))
        Screens.clickText(activity, "Vehicle card")
        Screens.awaitText(activity, activity.getString(R.string.label_request_edit_title_format, "Vehicle card"))
        Screens.awaitText(activity, "The card photo is blurry")
    }

    private companion object {
        const val PHONE = "09121237301"
    }
}
