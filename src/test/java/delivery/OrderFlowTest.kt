package delivery

import start.Phone
import start.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun

/**
 * On the proceed screen each "Continue delivery" moves the accepted order on at the backend: arrived at
 * the pickup, then (once the screen has taken the new state) picked up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class OrderFlowTest {

    @Test
    fun continueDeliveryMovesTheOrderOnStepByStep() {
        prepareCourierPhone()
        val activity = LauncherRun.launch().get()
        val orderId = acceptOffer(activity, "09121234569")
        Screens.clickText(activity, "Continue delivery")
        awaitOrder("09121234569", orderId, listOf("ACCEPTED", "ARRIVED_AT_PICKUP", "PENDING"))
        LauncherRun.runFor(3000)
        Screens.clickText(activity, "Continue delivery")
        awaitOrder("09121234569", orderId, listOf("PICKED_UP", "PICKED_UP", "PENDING"))
    }
}
