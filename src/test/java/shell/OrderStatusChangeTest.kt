package shell

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.standin.BackendStandIn
import com.valdetia.biker.OrderStatusChangeActivity
import delivery.acceptOffer
import delivery.prepareCourierPhone
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/**
 * An order that the customer cancels while the app is in the background opens the order status popup, which
 * tells the reason and closes with "Got it".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class OrderStatusChangeTest {

    @Test
    fun aCancelledOrderOpensTheStatusPopupWhileTheAppIsAway() {
        prepareCourierPhone()
        val launcher = LauncherRun.launch()
        val orderId = acceptOffer(launcher.get(), "09121110019")
        launcher.pause().stop()
        LauncherRun.runFor(2_000) // the process lifecycle tells the app it went to the background
        BackendStandIn.cancelOrderByCustomer(orderId, "The customer cancelled the order")

        val application = ApplicationProvider.getApplicationContext<Application>()
        val popupIntent = LauncherRun.awaitStarted(OrderStatusChangeActivity::class.java.name) { shadowOf(application).nextStartedActivity }
        val popup = Robolectric.buildActivity(OrderStatusChangeActivity::class.java, popupIntent).setup().get()
        Screens.awaitText(popup, "The customer cancelled the order")
        Screens.clickText(popup, "Got it")
        check(LauncherRun.within { popup.isFinishing }) { "Got it left the popup open" }
    }
}

/** A cancellation that comes without a title is titled as a canceled delivery, not with the action that cancels one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class OrderStatusChangeUntitledTest {

    @Test
    fun aCancellationWithoutTitleIsTitledCanceledDelivery() {
        prepareCourierPhone()
        LauncherRun.launch()
        val application = ApplicationProvider.getApplicationContext<Application>()
        // as the app starts the popup for a cancellation message that has no title
        val popupIntent = Intent(application, OrderStatusChangeActivity::class.java)
            .putExtra("changeType", "ORDER_CANCEL")
            .putExtra("orderId", "1234")
        val popup = Robolectric.buildActivity(OrderStatusChangeActivity::class.java, popupIntent).setup().get()
        Screens.awaitText(popup, "Canceled delivery")
    }
}
