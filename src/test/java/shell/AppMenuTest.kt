package shell

import backend.standin.BackendStandIn
import com.valdetia.biker.R
import delivery.longPress
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** The app menu, opened from the dashboard, shows its rows under their own texts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class AppMenuTest {

    @Test
    fun theMenuShowsItsRowsByName() {
        Phone.grantRequiredPermissions()
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, PHONE)
        LauncherRun.click(activity, "dashboardMenuButton")
        listOf(
            R.string.label_connectivity_troubleshoot, R.string.label_settings_personalization,
            R.string.label_about_us,
        ).forEach { Screens.awaitText(activity, Screens.string(it)) }
    }

    private companion object {
        const val PHONE = "09121234581"
    }
}

/** On the first visit, the app menu's walkthrough explains its profile step, then its settings step, in words. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class AppMenuShowcaseTest {

    @Test
    fun theWalkthroughExplainsTheProfileThenTheSettings() {
        // a courier with a name, so the menu gets the profile that its profile step needs
        BackendStandIn.setProfile(PHONE, "Sara", "Ahmadi", "0012345678")
        Phone.grantRequiredPermissions()
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, PHONE)
        LauncherRun.click(activity, "dashboardMenuButton")
        val profileStep = Screens.awaitText(activity, Screens.string(R.string.label_app_menu_profile_showcase_title))
        // a short press on the dimmed screen moves the walkthrough on
        longPress(activity, profileStep, millis = 100)
        Screens.awaitText(activity, Screens.string(R.string.click_here_to_see_settings))
    }

    private companion object {
        const val PHONE = "09121234586"
    }
}
