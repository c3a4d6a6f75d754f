package money

import backend.standin.BackendStandIn
import com.valdetia.biker.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/**
 * The dashboard's survey banner opens the survey the backend asks; the courier's score reaches the backend, the
 * success screen shows and its button brings the dashboard back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class SurveyTest {

    @Test
    fun theCourierAnswersTheSurveyFromTheBanner() {
        Phone.grantRequiredPermissions()
        val survey = BackendStandIn.addSurvey("Your opinion", "Tell us how we are doing", "Would you recommend us to a friend?")
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, "09121234567")
        Screens.clickText(activity, "Take the survey")
        Screens.awaitText(activity, "Would you recommend us to a friend?")
        Screens.clickText(activity, "9")
        Screens.clickText(activity, Screens.string(R.string.submit_answers))
        assertTrue(LauncherRun.within { BackendStandIn.surveyAnswerOf("09121234567", survey)?.contains("\"rating\":9") == true })
        Screens.awaitText(activity, Screens.string(R.string.submit_success))
        Screens.clickText(activity, Screens.string(R.string.return_to_home))
        LauncherRun.await(activity, "dashboard")
    }
}
