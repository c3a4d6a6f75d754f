package delivery

import start.Phone
import backend.standin.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun

/**
 * On the proceed screen each "Continue delivery" moves the accepted order on at the backend, step by step
 * (arrived at the pickup, picked up, arrived at the drop-off) until it is delivered.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class OrderFlowTest {

    @Test
    fun continueDeliveryMovesTheOrderOnUntilDelivered() {
        prepareCourierPhone()
        val activity = LauncherRun.launch().get()
        val orderId = acceptOffer(activity, "09121234569")
        deliverOrder(activity, "09121234569", orderId)
        assertEquals(mapOf(orderId to listOf("DELIVERED", "PICKED_UP", "DELIVERED")), BackendStandIn.finishedOrdersOf("09121234569"))
    }
}
