package delivery

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import backend.standin.StandInLoadingAssistance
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

/** The proceed screen of an order that comes with loading assistance opens its page, with its title and price. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class LoadingAssistanceTest {

    @Test
    fun theProceedScreenOpensTheOrdersLoadingAssistance() {
        prepareCourierPhone()
        val activity = LauncherRun.launch().get()
        acceptOffer(activity, "09121234581", StandInLoadingAssistance(
            url = "https://assist.example.com/orders/load", title = "Loading help", priceInfoHtml = "Loading costs <b>20,000</b>"))
        Screens.clickText(activity, "Loading assistance")
        Screens.awaitText(activity, "Loading help")
        Screens.awaitText(activity, "Loading costs 20,000")
        fun webViews(view: View): List<WebView> = if (view is WebView) listOf(view)
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViews(group.getChildAt(it)) } }.orEmpty()
        assertEquals("https://assist.example.com/orders/load", shadowOf(Screens.windows().flatMap(::webViews).single()).lastLoadedUrl)
    }
}
