package start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Phone login with a one-time code: the code that the backend stand-in sent to the number logs it in and
 * the app goes on to the dashboard; started again, the app finds the stored account and opens the
 * dashboard without asking to log in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {

    @Test
    fun theCodeSentToThePhoneLogsInAndTheAccountStays() {
        val first = LauncherRun.launch()
        LauncherRun.logIn(first.get(), "09121234567")
        first.pause().stop().destroy()
        LauncherRun.await(LauncherRun.launch().get(), "dashboard")
    }
}
