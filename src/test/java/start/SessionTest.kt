package start

import backend.standin.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The session outlives its access token: once the backend refuses the token, the app refreshes it through
 * its refresh call and goes on to the dashboard instead of asking the courier to log in again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SessionTest {

    @Test
    fun anExpiredAccessTokenIsRefreshed() {
        val first = LauncherRun.launch()
        LauncherRun.logIn(first.get(), "09121234567")
        first.pause().stop().destroy()
        BackendStandIn.expireAccessTokens()
        LauncherRun.await(LauncherRun.launch().get(), "dashboard")
    }
}
