package start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The program starts as a user starts it: the launcher's activity, under the app's own Application and
 * Dagger graph, shows the splash, which runs its version check and remote config against the backend
 * stand-in and, with no account stored, goes on to login.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun splashGoesOnToLoginWhenNoAccountIsStored() {
        val activity = LauncherRun.launch().get()
        LauncherRun.await(activity, "splashImage")
        LauncherRun.await(activity, "phoneNumberTitle")
    }
}
