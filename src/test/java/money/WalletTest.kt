package money

import backend.standin.BackendStandIn
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** From the dashboard's financial item the courier opens the wallet and sees the balance the backend keeps. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class WalletTest {

    @Test
    fun theFinancialItemOpensTheWalletWithTheBalance() {
        Phone.grantRequiredPermissions()
        BackendStandIn.setWalletBalance("09121234567", 1_250_000.0)
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, "09121234567")
        Screens.clickText(activity, activity.getString(com.valdetia.biker.R.string.label_financial))
        val shown = LauncherRun.await(activity, "currencyText").config[SemanticsProperties.Text].joinToString("") { it.text }
        // the amount is shown in Persian digits with grouping separators
        assertEquals("1250000", shown.map { if (it in '۰'..'۹') '0' + (it - '۰') else it }.filter(Char::isDigit).joinToString(""))
    }
}
