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
 * At the drop-off the courier reports that the delivery failed, with a reason; the order goes back to its
 * pickup, and "Continue delivery" there reports it returned, which ends it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class FailedDropOffTest {

    @Test
    fun aFailedDropOffGoesBackToThePickupAndEndsReturned() {
        prepareCourierPhone()
        val activity = LauncherRun.launch().get()
        val orderId = acceptOffer(activity, PHONE)
        arriveAtDropOff(activity, PHONE, orderId)
        Screens.clickText(activity, "Failed drop-off")
        Screens.typeText(activity, "Nobody answered the door")
        Screens.clickText(activity, "Report failed delivery")
        awaitOrder(PHONE, orderId, listOf("PICKED_UP", "PICKED_UP", "FAILED"))
        Screens.awaitText(activity, "Return to origin") // the card now leads back to the pickup
        LauncherRun.runFor(3000)
        Screens.clickText(activity, "Continue delivery") // back at the pickup: returned to the source
        check(LauncherRun.within(20_000) { orderId in BackendStandIn.finishedOrdersOf(PHONE) }) { "order $orderId was not returned" }
        Screens.clickText(activity, "Got it") // the ended order's notice; the proceed screen closes
        check(LauncherRun.within { LauncherRun.nodes(activity, "proceedDelivery").isEmpty() }) { "the proceed screen stayed open" }
        assertEquals(mapOf(orderId to "Nobody answered the door"), BackendStandIn.failuresOf(PHONE))
        assertEquals(mapOf(orderId to listOf("CANCELLED", "RETURN", "FAILED")), BackendStandIn.finishedOrdersOf(PHONE))
    }

    private companion object {
        const val PHONE = "09121232301"
    }
}
