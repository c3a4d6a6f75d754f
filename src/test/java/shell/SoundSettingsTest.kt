package shell

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.valdetia.biker.R
import delivery.prepareCourierPhone
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** Vibration on new offers, turned off in the sound settings, stays off when the screen is opened again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class SoundSettingsTest {

    @Test
    fun vibrationTurnedOffInTheSoundSettingsIsKept() {
        prepareCourierPhone()
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, "09121234612")
        LauncherRun.click(activity, "dashboardMenuButton")
        Screens.clickTag(activity, "settingsMenuItem")
        Screens.clickText(activity, Screens.string(R.string.label_sound_and_vibration))
        assertTrue(LauncherRun.within { vibration(activity) == ToggleableState.On })
        Screens.clickText(activity, Screens.string(R.string.label_new_offer_vibration))
        assertTrue(LauncherRun.within { vibration(activity) == ToggleableState.Off })
        @Suppress("DEPRECATION") activity.onBackPressed()
        LauncherRun.runFor(2_000)
        Screens.clickText(activity, Screens.string(R.string.label_sound_and_vibration))
        assertTrue(LauncherRun.within { vibration(activity) == ToggleableState.Off })
    }

    /** The state of the switch in the row "vibrate on new offer". */
    private fun vibration(activity: Activity): ToggleableState? =
        Screens.awaitText(activity, Screens.string(R.string.label_new_offer_vibration)).parent?.children
            ?.firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }
}
