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

/** From the proceed screen the courier cancels an accepted order, giving one of the reasons the backend offers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class CancellationTest {

    @Test
    fun anAcceptedOrderIsCancelledWithTheChosenReason() {
        prepareCourierPhone()
        BackendStandIn.addCancellationReason("Vehicle broke down")
        BackendStandIn.addCancellationReason("Pickup is too far")
        val activity = LauncherRun.launch().get()
        val orderId = acceptOffer(activity, "09121234571")
        Screens.clickText(activity, "Cancel delivery")
        Screens.clickText(activity, "Pickup is too far")
        Screens.clickTag(activity, "confirmCancellationButton") // the sheet's button; the proceed screen's shows the same text
        check(LauncherRun.within(20_000) { orderId in BackendStandIn.cancellationsOf("09121234571") }) { "the order was not cancelled" }
        assertEquals(mapOf(orderId to ("Pickup is too far" to null)), BackendStandIn.cancellationsOf("09121234571"))
    }
}
