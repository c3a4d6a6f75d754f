package money

import backend.standin.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** From the dashboard's incentive item the courier opens the incentive plans the backend offers them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class IncentiveTest {

    @Test
    fun theIncentiveItemListsTheCouriersRunningPlans() {
        val now = System.currentTimeMillis()
        Phone.grantRequiredPermissions()
        BackendStandIn.addIncentivePlan("09121234567", "Ten deliveries tonight", 10, 200_000, now - 3_600_000, now + 3_600_000)
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, "09121234567")
        Screens.clickText(activity, activity.getString(com.valdetia.biker.R.string.label_incentive))
        LauncherRun.await(activity, "plansList")
        Screens.awaitText(activity, "Ten deliveries tonight")
    }
}
