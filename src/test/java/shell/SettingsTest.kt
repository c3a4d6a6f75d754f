package shell

import com.valdetia.biker.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** A theme picked in the settings is kept: the settings, opened again from the menu, show it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class SettingsTest {

    @Test
    fun aThemePickedInTheSettingsIsKept() {
        Phone.grantRequiredPermissions()
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, "09121234582")
        LauncherRun.click(activity, "dashboardMenuButton")
        Screens.clickTag(activity, "settingsMenuItem")
        Screens.clickText(activity, Screens.string(R.string.label_theme))
        Screens.clickText(activity, Screens.string(R.string.label_theme_dark))
        Screens.clickText(activity, Screens.string(R.string.action_save))
        @Suppress("DEPRECATION") activity.onBackPressed()
        Screens.clickTag(activity, "settingsMenuItem")
        Screens.awaitText(activity, Screens.string(R.string.label_theme_dark))
    }
}
