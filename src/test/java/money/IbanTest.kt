package money

import backend.standin.BackendStandIn
import com.valdetia.biker.R
import delivery.prepareCourierPhone
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** From the wallet's bank account screen the courier registers an IBAN; the backend keeps it and names its bank. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class IbanTest {

    @Test
    fun theCourierRegistersAnIban() {
        prepareCourierPhone()
        BackendStandIn.setWalletBalance(PHONE, 50_000.0)
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, PHONE)
        Screens.clickText(activity, activity.getString(R.string.label_financial))
        Screens.clickTag(activity, "bankInfo")
        Screens.clickText(activity, Screens.string(R.string.iban_registration))
        // the field takes the 24 digits after "IR" (bank code 012: Mellat)
        Screens.typeText(activity, "190120000000004455667788")
        Screens.clickText(activity, Screens.string(R.string.label_confirm))
        // the card shows the bank the backend read from the IBAN it now keeps
        Screens.awaitText(activity, activity.getString(R.string.x_bank, "Mellat"))
    }

    private companion object {
        const val PHONE = "09121234611"
    }
}
