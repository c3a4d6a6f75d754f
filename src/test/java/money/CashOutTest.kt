package money

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsProperties
import backend.standin.BackendStandIn
import com.valdetia.biker.R
import delivery.prepareCourierPhone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** In the wallet the courier cashes the balance out to their registered IBAN; the backend confirms the request. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class CashOutTest {

    @Test
    fun theCourierCashesOutTheWalletBalance() {
        val activity = cashOut(PHONE, 800_000.0)
        // the stand-in's answer to the cash-out request, shown in the result dialog
        Screens.awaitText(activity, "Your cash-out request was registered")
    }

    private companion object {
        const val PHONE = "09121234582"
    }
}

/** The backend refuses a cash-out of a wallet in debt: its reason shows and the balance stays as it was. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class CashOutRefusedTest {

    @Test
    fun aRefusedCashOutShowsTheReasonAndKeepsTheBalance() {
        val activity = cashOut(PHONE, -25_000.0)
        // the stand-in's refusal (ServerResponse message), shown in the error dialog
        Screens.awaitText(activity, "There is no balance to cash out")
        val shown = LauncherRun.await(activity, "currencyText").config[SemanticsProperties.Text].joinToString("") { it.text }
        assertEquals("-25000", shown.map { if (it in '۰'..'۹') '0' + (it - '۰') else if (it == '−') '-' else it }.filter { it.isDigit() || it == '-' }.joinToString(""))
    }

    private companion object {
        const val PHONE = "09121234585"
    }
}

/** Logs in [phoneNumber], whose wallet holds [balance] and whose IBAN is registered, and taps the wallet's cash-out. */
private fun cashOut(phoneNumber: String, balance: Double): Activity {
    prepareCourierPhone()
    BackendStandIn.setWalletBalance(phoneNumber, balance)
    BackendStandIn.setIban(phoneNumber, "IR200170000000000123456789", "Bank Melli")
    val activity = LauncherRun.launch().get()
    LauncherRun.logIn(activity, phoneNumber)
    Screens.clickText(activity, activity.getString(R.string.label_financial))
    Screens.clickText(activity, Screens.string(R.string.label_cash_out))
    return activity
}
