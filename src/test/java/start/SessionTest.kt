package start

import backend.standin.BackendStandIn
import delivery.prepareCourierPhone
import org.junit.Assert.assertTrue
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

/**
 * Once the backend refuses the refresh token too (403, as for a used or unknown one), the app drops the
 * session and asks the courier to log in. A class of its own: each test class runs in a JVM of its own,
 * and a second app start in one JVM stays on the splash screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SessionRefusedTest {

    @Test
    fun aRefusedRefreshTokenEndsTheSession() {
        prepareCourierPhone()
        val first = LauncherRun.launch()
        LauncherRun.logIn(first.get(), "09127654321")
        first.pause().stop().destroy()
        BackendStandIn.expireAccessTokens()
        BackendStandIn.revokeRefreshTokens()
        val again = LauncherRun.launch().get()
        LauncherRun.await(again, "phoneTextField")
        LauncherRun.runFor(2_000)
        assertTrue("no dashboard opens", LauncherRun.nodes(again, "dashboard").isEmpty())
    }
}
