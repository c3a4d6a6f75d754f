package money

import backend.standin.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** The wallet lists the transactions the backend recorded and, asked to, the income they add up to. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a tall phone, so the transaction list below the balance and the income shows without scrolling
@Config(qualifiers = "w360dp-h1000dp", shadows = [Phone.FullScreenIntentAllowed::class])
class TransactionsTest {

    @Test
    fun theWalletListsTheTransactionsAndShowsTheIncome() {
        Phone.grantRequiredPermissions()
        BackendStandIn.addTransaction("09121234567", 350_000.0, "Fare of delivery 42")
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, "09121234567")
        Screens.clickText(activity, activity.getString(com.valdetia.biker.R.string.label_financial))
        Screens.awaitText(activity, "Fare of delivery 42")
        Screens.clickText(activity, activity.getString(com.valdetia.biker.R.string.label_show_income))
        Screens.awaitText(activity, "Today")
    }
}
