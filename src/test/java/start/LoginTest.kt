package start

import backend.standin.BackendStandIn
import delivery.prepareCourierPhone
import org.junit.Assert.assertTrue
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

/**
 * A one-time code that the stand-in refuses (400 INVALID_OTP) keeps the courier on the code screen with
 * the stand-in's message. A class of its own: each test class runs in a JVM of its own, and a second app
 * start in one JVM stays on the splash screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginRefusedTest {

    @Test
    fun aWrongCodeIsRefusedOnTheCodeScreen() {
        prepareCourierPhone()
        val activity = LauncherRun.launch().get()
        LauncherRun.type(activity, "phoneTextField", "09127654321")
        LauncherRun.click(activity, "otpPassword")
        LauncherRun.await(activity, "otpTextField")
        val sent = BackendStandIn.lastOtpFor("09127654321") ?: error("the stand-in sent no code")
        LauncherRun.type(activity, "otpTextField", sent.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        // the stand-in's answer to a wrong code (400 INVALID_OTP) carries this message, which the app shows as it is
        Screens.awaitText(activity, "The code is not valid")
        LauncherRun.runFor(2_000)
        assertTrue("the code screen stays", LauncherRun.nodes(activity, "otpTextField").isNotEmpty())
        assertTrue("no dashboard opens", LauncherRun.nodes(activity, "dashboard").isEmpty())
    }
}
