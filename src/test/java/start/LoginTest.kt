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
 * dashboard without asking to log in. A code the stand-in refuses keeps the courier on the code screen
 * with the stand-in's message.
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

    @Test
    fun aWrongCodeIsRefusedOnTheCodeScreen() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        prepareCourierPhone()
        val activity = LauncherRun.launch().get()
        try { LauncherRun.await(activity, "phoneTextField") } catch (e: IllegalStateException) {
            Thread.getAllStackTraces().forEach { (t, st) -> val s = st.joinToString("\n  ") { it.toString() }
                if (Regex("valdetia|kotlinx|datastore|okhttp|room|app\\.|account|sqlite").containsMatchIn(s)) println("THREAD ${t.name} ${t.state}\n  " + st.take(40).joinToString("\n  ")) }
            println("APPCLASSES " + android.os.Looper.getMainLooper())
            throw e
        }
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
