package dashboard

import backend.standin.BackendStandIn
import delivery.startOnline
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.Phone
import start.Screens

/** A verification reminder that is not about a pick-up reaches the courier on the dashboard and opens quality control. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class QualityControlReminderTest {

    @Test
    fun aReminderOnTheDashboardOpensQualityControl() {
        val activity = startOnline("09121110016")
        BackendStandIn.addVerificationRule(42, "NON", "Show your helmet", "Take a photo of your helmet")
        Screens.awaitText(activity, "Show your helmet", 30_000)
    }
}
