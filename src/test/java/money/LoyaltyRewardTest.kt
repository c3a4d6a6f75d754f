package money

import backend.standin.BackendStandIn
import com.valdetia.biker.R
import delivery.prepareCourierPhone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** In the loyalty program the courier receives a reward of their tier: the backend redeems it and the coins it cost are gone. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a tall phone, so the tier's reward shows below the header without scrolling
@Config(qualifiers = "w360dp-h1000dp", shadows = [Phone.FullScreenIntentAllowed::class])
class LoyaltyRewardTest {

    @Test
    fun theCourierReceivesARewardForCoins() {
        prepareCourierPhone()
        BackendStandIn.addLoyaltyTier("Bronze", 0, 999, "#CD7F32")
        val silver = BackendStandIn.addLoyaltyTier("Silver", 1000, 4999, "#A8A9AD")
        val voucher = BackendStandIn.addLoyaltyReward(silver, "Fuel voucher", 200, 5)
        BackendStandIn.setLoyaltyPoints(PHONE, 1500, 320)
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, PHONE)
        LauncherRun.click(activity, "dashboardMenuButton")
        val scoreCard = activity.getString(R.string.label_score_menu, "1500")
        Screens.clickText(activity, scoreCard)
        Screens.clickText(activity, "ورود به رالی رانندگان") // the onboarding's button, shown the first time
        Screens.awaitText(activity, "Fuel voucher")
        Screens.clickText(activity, Screens.string(R.string.label_receive_reward))
        Screens.awaitText(activity, Screens.string(R.string.label_usage_guide)) // the reward's page
        LauncherRun.runFor(1_000)
        Screens.clickText(activity, Screens.string(R.string.label_receive_reward))
        Screens.clickText(activity, Screens.string(R.string.label_confirm_receive_rewards))
        check(LauncherRun.within(20_000) { BackendStandIn.redeemedRewardsOf(PHONE).isNotEmpty() }) { "the reward was not redeemed" }
        assertEquals(listOf(voucher), BackendStandIn.redeemedRewardsOf(PHONE))
        // the program, opened again from the menu, shows the coins left
        Screens.clickText(activity, Screens.string(R.string.label_biker_competition))
        LauncherRun.runFor(5_000) // the menu fetches the courier's loyalty again as it shows
        Screens.clickText(activity, scoreCard)
        Screens.awaitText(activity, "120")
    }

    private companion object {
        const val PHONE = "09121234624"
    }
}
