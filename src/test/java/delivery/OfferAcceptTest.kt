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
 * An offer the backend hands to an online courier shows on the offering screen; held down, its accept
 * button accepts it, the proceed screen opens and the offer is the courier's ongoing delivery.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class OfferAcceptTest {

    @Test
    fun anAcceptedOfferBecomesTheOngoingDelivery() {
        prepareCourierPhone()
        val orderId = acceptOffer(LauncherRun.launch().get(), "09121234568")
        assertEquals(mapOf(orderId to listOf("ACCEPTED", "PENDING", "PENDING")), BackendStandIn.ongoingOrdersOf("09121234568"))
    }
}
