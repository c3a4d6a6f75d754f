package money

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import backend.standin.BackendStandIn
import com.valdetia.biker.R
import delivery.prepareCourierPhone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** The wallet's top-up takes the amount the courier enters and opens the payment page for it in a browser. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class WalletTopUpTest {

    @Test
    fun theTopUpOpensThePaymentPageForTheAmountEntered() {
        prepareCourierPhone()
        val application = ApplicationProvider.getApplicationContext<Application>()
        // a browser on the phone, which the top-up needs to open the payment page
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(application.packageManager).addActivityIfNotPresent(browser)
        shadowOf(application.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") })
        BackendStandIn.setWalletBalance(PHONE, 20_000.0)
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, PHONE)
        Screens.clickText(activity, activity.getString(R.string.label_financial))
        Screens.clickTag(activity, "walletTopUpFab")
        Screens.typeText(activity, "250000")
        Screens.clickTag(activity, "topUpButton")
        var opened: Intent? = null
        check(LauncherRun.within(20_000) { opened = opened ?: shadowOf(application).nextStartedActivity; opened != null }) { "no payment page opened" }
        @Suppress("DEPRECATION")
        val page: Uri = (opened!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: opened!!).data!!
        assertEquals("wallet.payments.example/v2/payment/top_up", page.host + page.path)
        assertEquals(250_000.0, page.getQueryParameter("amount")!!.toDouble(), 0.0)
    }

    private companion object {
        const val PHONE = "09121234623"
    }
}
