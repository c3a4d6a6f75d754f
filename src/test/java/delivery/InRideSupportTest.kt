package delivery

import account.fileTicket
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
 * In-ride support: during a delivery the proceed card's support button opens the in-ride support sheet; the
 * courier submits a ticket there (the order has none yet), picks a subject, describes the problem and submits:
 * the stand-in gets the ticket about that order.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class InRideSupportTest {

    @Test
    fun aTicketFiledFromTheInRideSupportSheetIsAboutTheOrder() {
        prepareCourierPhone()
        val (subjectId) = BackendStandIn.addTicketCategory("Delivery", "Customer not answering")
        val activity = LauncherRun.launch().get()
        val orderId = acceptOffer(activity, PHONE)
        Screens.clickTag(activity, "customerSupportOnCardButton")
        Screens.awaitText(activity, Screens.string(R.string.label_in_ride_support))
        Screens.clickText(activity, Screens.string(R.string.label_ticketing_support))
        fileTicket(activity, "Delivery", "Customer not answering", "The customer does not answer at the door")
        check(LauncherRun.within(20_000) { BackendStandIn.ticketsOf(PHONE).isNotEmpty() }) { "no ticket reached the stand-in" }
        assertEquals(subjectId, BackendStandIn.ticketsOf(PHONE).single().second)
        assertEquals(listOf<Long?>(orderId), BackendStandIn.ticketOrdersOf(PHONE))
    }

    private companion object {
        const val PHONE = "09121234690"
    }
}
