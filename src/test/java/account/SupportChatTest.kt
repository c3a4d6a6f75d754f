package account

import app.resources.ids.StringIds
import backend.standin.BackendStandIn
import com.valdetia.biker.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/**
 * The support chat: from the ticket list the courier starts a live chat, writes to support in the
 * field support offers and sends; the backend keeps the message and the chat shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class SupportChatTest {

    @Test
    fun aMessageSentInTheSupportChatReachesTheBackendAndShows() {
        BackendStandIn.enableSupportChat(PHONE)
        Phone.grantRequiredPermissions()
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, PHONE)
        LauncherRun.click(activity, "dashboardMenuButton")
        Screens.clickText(activity, Screens.string(R.string.label_customer_support))
        Screens.clickText(activity, Screens.string(R.string.label_ticketing))
        Screens.clickText(activity, Screens.string(R.string.label_my_tickets))
        Screens.clickText(activity, Screens.string(StringIds.label_start_live_chat))
        Screens.typeText(activity, MESSAGE)
        Screens.clickTag(activity, "chatSendButton")
        LauncherRun.within(20_000) { BackendStandIn.chatMessagesOf(PHONE).isNotEmpty() }
        assertEquals(listOf(MESSAGE), BackendStandIn.chatMessagesOf(PHONE))
        Screens.awaitText(activity, MESSAGE)
    }

    private companion object {
        const val PHONE = "09121234570"
        const val MESSAGE = "My last fare was not paid"
    }
}
