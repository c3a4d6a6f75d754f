package delivery

import backend.standin.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/**
 * At a drop-off whose parcels are verified item by item, "Continue delivery" opens the terminal's items: the
 * courier enters the code on the parcel, it shows verified and the drop-off is delivered at the backend, which
 * tells the app; back on the delivery, its invoice shows and, confirmed, closes the delivery.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class TerminalItemsTest {

    @Test
    fun theCourierEntersTheParcelCodeAndTheDropOffIsDelivered() {
        prepareCourierPhone()
        val activity = LauncherRun.launch().get()
        val orderId = acceptOffer(activity, PHONE, dropOffItems = mapOf("482913" to "Blue box"))
        arriveAtDropOff(activity, PHONE, orderId)
        Screens.clickText(activity, "Continue delivery")
        Screens.awaitText(activity, "Blue box\n$orderId", 30_000)
        Screens.typeText(activity, "482913")
        Screens.awaitText(activity, "Parcel verified for drop-off")
        check(LauncherRun.within(20_000) { orderId in BackendStandIn.finishedOrdersOf(PHONE) }) { "the drop-off was not delivered" }
        assertEquals(listOf("DELIVERED", "PICKED_UP", "DELIVERED"), BackendStandIn.finishedOrdersOf(PHONE)[orderId])
        activity.onBackPressed()
        longPress(activity, Screens.awaitText(activity, "Confirm"), view = Screens.windows().last()) // the delivered order's invoice
        check(LauncherRun.within { LauncherRun.nodes(activity, "proceedDelivery").isEmpty() }) { "the delivered order stayed open" }
    }

    private companion object {
        const val PHONE = "09121234621"
    }
}
