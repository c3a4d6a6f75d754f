package account

import start.Phone
import start.Screens
import backend.standin.BackendStandIn
import app.resources.ids.StringIds
import com.valdetia.biker.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun

/**
 * A support ticket: from the app menu the courier goes to support, picks a category and subject the
 * backend offers, describes the problem and submits; the backend gets the ticket and the ticket list
 * shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class SupportTicketTest {

    @Test
    fun aTicketSubmittedFromTheMenuReachesTheBackendAndShowsInTheList() {
        val (subjectId) = BackendStandIn.addTicketCategory("Payments", "Missing payment")
        Phone.grantRequiredPermissions()
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, PHONE)
        LauncherRun.click(activity, "dashboardMenuButton")
        Screens.clickText(activity, Screens.string(R.string.label_customer_support))
        Screens.clickText(activity, Screens.string(R.string.label_ticketing))
        fileTicket(activity, "Payments", "Missing payment", "The fare of my last delivery was not paid")
        LauncherRun.within(20_000) { BackendStandIn.ticketsOf(PHONE).isNotEmpty() }
        val (ticketId, subject, description) = BackendStandIn.ticketsOf(PHONE).single()
        assertEquals(subjectId to "The fare of my last delivery was not paid", subject to description)
        Screens.awaitText(activity, ticketId)
        Screens.awaitText(activity, Screens.string(StringIds.label_ticket_date))
    }

    private companion object {
        const val PHONE = "09121234568"
    }
}
