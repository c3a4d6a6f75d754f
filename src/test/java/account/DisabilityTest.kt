package account

import backend.standin.BackendStandIn
import com.valdetia.biker.R
import delivery.prepareCourierPhone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.Phone
import start.Screens

/** From the personal information the courier adds a disability to those declared; the backend keeps both and the profile shows them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class], qualifiers = "w360dp-h800dp") // the disability row below the others on one screen
class DisabilityTest {

    @Test
    fun theCourierDeclaresADisabilityFromTheirPersonalInformation() {
        prepareCourierPhone()
        BackendStandIn.setProfile(PHONE, "Hamed", "Najafi", "0067890123")
        BackendStandIn.setDisabilities(PHONE, "mobility_impairment")
        val activity = openAccount(PHONE)
        Screens.clickText(activity, Screens.string(R.string.label_personal_info))
        val mobility = Screens.string(R.string.label_has_disability_mobility_impairment)
        clickBeside(activity, mobility, 1) // the disability row's Edit
        clickBeside(activity, Screens.string(R.string.label_deaf_title), -1) // the deaf option's checkbox
        Screens.clickText(activity, Screens.string(R.string.label_register))
        Screens.awaitText(activity, Screens.string(R.string.label_disability_status_changed))
        Screens.awaitText(activity, Screens.string(R.string.label_has_disability_deaf) + " - " + mobility)
        assertEquals(listOf("deaf", "mobility_impairment"), BackendStandIn.disabilitiesOf(PHONE))
    }

    private companion object {
        const val PHONE = "09121237302"
    }
}
