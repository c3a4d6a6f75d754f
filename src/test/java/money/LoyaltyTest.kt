package money

import backend.standin.BackendStandIn
import com.valdetia.biker.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** The app menu's score card opens the loyalty program, which shows the courier's tier and coins from the backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class LoyaltyTest {

    @Test
    fun theScoreCardOpensTheCouriersTierAndCoins() {
        Phone.grantRequiredPermissions()
        BackendStandIn.addLoyaltyTier("Bronze", 0, 999, "#CD7F32")
        BackendStandIn.addLoyaltyTier("Silver", 1000, 4999, "#A8A9AD")
        BackendStandIn.setLoyaltyPoints("09121234567", 1500, 320)
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, "09121234567")
        LauncherRun.click(activity, "dashboardMenuButton")
        Screens.clickText(activity, activity.getString(R.string.label_score_menu, "1500"))
        Screens.clickText(activity, "ورود به رالی رانندگان") // the onboarding's button, shown the first time
        Screens.awaitText(activity, "Silver")
        Screens.awaitText(activity, "320")
    }
}
