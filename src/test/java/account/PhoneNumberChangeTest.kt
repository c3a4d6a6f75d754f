package account

import backend.standin.BackendStandIn
import com.valdetia.biker.R
import delivery.prepareCourierPhone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** From the personal information the courier moves their account to a new number with the code sent to it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class PhoneNumberChangeTest {

    @Test
    fun theCourierChangesTheirPhoneNumberWithTheCodeSentToIt() {
        prepareCourierPhone()
        BackendStandIn.setProfile(PHONE, "Reza", "Karimi", "0045678901")
        val activity = openAccount(PHONE)
        Screens.clickText(activity, Screens.string(R.string.label_personal_info))
        Screens.clickText(activity, Screens.string(R.string.label_edit))
        Screens.clickText(activity, Screens.string(R.string.label_change_phone_number))
        Screens.typeText(activity, NEW_PHONE)
        Screens.clickText(activity, Screens.string(R.string.label_continue))
        Screens.awaitText(activity, Screens.string(R.string.label_enter_otp))
        LauncherRun.runFor(1_000) // the phone number screen slides away
        Screens.typeText(activity, BackendStandIn.lastOtpFor(NEW_PHONE)!!)
        Screens.clickText(activity, Screens.string(R.string.label_confirm))
        Screens.awaitText(activity, Screens.string(R.string.label_change_phone_number_successfully))
        assertTrue(BackendStandIn.hasAccount(NEW_PHONE))
        assertFalse(BackendStandIn.hasAccount(PHONE))
    }

    private companion object {
        const val PHONE = "09121234581"
        const val NEW_PHONE = "09351234581"
    }
}
