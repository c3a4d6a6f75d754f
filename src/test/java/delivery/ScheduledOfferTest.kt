package delivery

import backend.standin.BackendStandIn
import backend.standin.StandInOffer
import backend.standin.StandInPlace
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** A scheduled offer shows in the dashboard's scheduled offers; its details' reserve button, held down, reserves it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class ScheduledOfferTest {

    @Test
    fun aScheduledOfferIsReservedFromItsDetails() {
        prepareCourierPhone()
        BackendStandIn.enableScheduledOffering("09121234572")
        val orderId = BackendStandIn.addOffer(StandInOffer(
            pickup = StandInPlace(35.72, 51.42, "Bakery lane 3"),
            dropOff = StandInPlace(35.73, 51.43, "Office tower 4"),
            fare = 60000, customerName = "Reza", toPhoneNumber = "09121234572",
            startDueAtMillis = System.currentTimeMillis() + 3 * 3_600_000))
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, "09121234572")
        Screens.clickText(activity, "Scheduled offers")
        Screens.clickText(activity, "Bakery lane 3")
        longPress(activity, Screens.awaitText(activity, "Reserve"))
        check(LauncherRun.within { orderId in BackendStandIn.ongoingOrdersOf("09121234572") }) { "the offer was not reserved" }
        assertEquals(listOf("RESERVED", "PENDING", "PENDING"), BackendStandIn.ongoingOrdersOf("09121234572")[orderId])
    }
}
