package delivery

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun

/**
 * On the proceed screen "Continue delivery" moves the accepted order on at the backend: the courier has
 * arrived at the pickup.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [FullScreenAllowedNotificationManager::class])
class OrderFlowTest {

    @Test
    fun continueDeliveryReportsArrivalAtThePickup() {
        prepareCourierPhone()
        val activity = LauncherRun.launch().get()
        val orderId = acceptOffer(activity, "09121234569")
        tapText(activity, "Continue delivery")
        awaitOrder("09121234569", orderId, listOf("ACCEPTED", "ARRIVED_AT_PICKUP", "PENDING"))
    }
}
