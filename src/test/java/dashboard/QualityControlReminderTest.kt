package dashboard

import backend.standin.BackendStandIn
import delivery.prepareCourierPhone
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** A verification reminder that is not about a pick-up reaches the courier on the dashboard and opens quality control. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class QualityControlReminderTest {

    @Test
    fun aReminderOnTheDashboardOpensQualityControl() {
        prepareCourierPhone()
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, "09121110016")
        DashboardRun.tap(activity, "online_change_state_button")
        DashboardRun.runStartedServices()
        BackendStandIn.addVerificationRule(42, "NON", "Show your helmet", "Take a photo of your helmet")
        Screens.awaitText(activity, "Show your helmet", 30_000)
    }
}
