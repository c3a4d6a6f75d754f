package shell

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import delivery.setUpMapsCamera
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** Without location access the app asks for it after login; once granted, the courier goes on to the dashboard. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class PermissionRequestTest {

    @Test
    fun locationGrantedOnThePermissionScreenLetsTheCourierWork() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        setUpMapsCamera()
        Phone.grantRequiredPermissions()
        shadowOf(application).denyPermissions(*location)
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, "09121110031")
        LauncherRun.await(activity, "request_location_permission")
        shadowOf(application).grantPermissions(*location)
        Screens.clickTag(activity, "request_location_permission")
        @Suppress("DEPRECATION") activity.onBackPressed()
        LauncherRun.runFor(2_000)
        check(LauncherRun.nodes(activity, "request_location_permission").isEmpty()) { "the permission screen is back" }
        LauncherRun.await(activity, "dashboard")
    }
}
