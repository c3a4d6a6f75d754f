package shell

import backend.standin.BackendStandIn
import backend.standin.StandInOffer
import backend.standin.StandInPlace
import com.valdetia.biker.R
import com.yandex.varioqub.config.Varioqub
import dashboard.DashboardRun
import delivery.prepareCourierPhone
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/**
 * Where the experiment lets couriers pick the offer display mode, "List and details" picked in the settings
 * shows a second offer that arrives as "You have another offer" over the first (the default pager shows none).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class OfferUiModeTest {

    @Test
    fun theListAndDetailsModeShowsThatAnotherOfferWaits() {
        prepareCourierPhone()
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, PHONE)
        LauncherRun.click(activity, "dashboardMenuButton")
        Screens.clickTag(activity, "settingsMenuItem")
        Screens.clickText(activity, Screens.string(R.string.label_offering_ui_mode))
        Screens.clickText(activity, Screens.string(R.string.label_offering_ui_mode_list))
        Screens.clickText(activity, Screens.string(R.string.label_confirm))
        LauncherRun.runFor(2_000)
        repeat(2) { @Suppress("DEPRECATION") activity.onBackPressed(); LauncherRun.runFor(1_000) }
        DashboardRun.tap(activity, "online_change_state_button")
        DashboardRun.runStartedServices()
        listOf(1, 3).forEach { street ->
            BackendStandIn.addOffer(StandInOffer(
                pickup = StandInPlace(35.70, 51.40, "Pickup street $street"),
                dropOff = StandInPlace(35.71, 51.41, "Drop-off street ${street + 1}"),
                fare = 45000, customerName = "Sara", toPhoneNumber = PHONE))
        }
        LauncherRun.await(activity, "offeringScreen", 30_000)
        Screens.awaitText(activity, Screens.string(R.string.message_you_have_another_offer), 30_000)
    }

    companion object {
        const val PHONE = "09121110231"

        /** The experiment's config, fetched on an earlier run, lets the courier pick the mode (set before the app starts). */
        @BeforeClass @JvmStatic
        fun keepConfig() = Varioqub.keepFetched(mapOf("offering-ui-mode-optional" to "Enabled"))
    }
}
