package delivery

import app.resources3.ResourceIds
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** A delivered order shows in the delivery history; tapped, its details show it done. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class DeliveryHistoryTest {

    @Test
    fun aDeliveredOrderShowsInTheHistoryAndItsDetails() {
        prepareCourierPhone()
        val activity = LauncherRun.launch().get()
        val orderId = acceptOffer(activity, "09121234570")
        deliverOrder(activity, "09121234570", orderId)
        Screens.clickText(activity, Screens.string(ResourceIds.label_delivery_history))
        Screens.clickText(activity, orderId.toString())
        LauncherRun.await(activity, "doneDeliveryDetailsCell")
    }
}
