package shell

import androidx.test.core.app.ApplicationProvider
import backend.standin.BackendStandIn
import com.valdetia.biker.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Screens

/**
 * When the backend's version check says the installed version is no longer supported, the splash shows
 * the forced-update screen, whose only way out is leaving the app, instead of going on to login.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppUpdateTest {

    @Test
    fun unsupportedVersionShowsTheForcedUpdateScreen() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        BackendStandIn.minimumSupportedVersion = 210020305 // 2.3.5
        assertTrue(installed < BackendStandIn.minimumSupportedVersion)
        val activity = LauncherRun.launch().get()
        Screens.awaitText(activity, context.getString(R.string.message_update_to_version_x, "2.3.5", context.getString(R.string.app_update_title)))
        Screens.clickText(activity, Screens.string(R.string.label_refuse_and_exit_app))
        assertTrue(LauncherRun.nodes(activity, "phoneNumberTitle").isEmpty())
        assertTrue(LauncherRun.within { activity.isFinishing })
    }
}
