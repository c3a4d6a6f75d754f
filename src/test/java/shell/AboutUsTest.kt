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

/** "About us", picked in the app menu, tells what the app is for and offers the privacy policy. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class AboutUsTest {

    @Test
    fun aboutUsOpensFromTheMenu() {
        Phone.grantRequiredPermissions()
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, "09121234584")
        LauncherRun.click(activity, "dashboardMenuButton")
        Screens.clickText(activity, Screens.string(R.string.label_about_us))
        Screens.awaitText(activity, Screens.string(R.string.message_about_us))
        Screens.awaitText(activity, Screens.string(R.string.label_policy))
    }
}
