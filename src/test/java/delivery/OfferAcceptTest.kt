package delivery

import start.Phone
import backend.standin.BackendStandIn
import backend.standin.StandInOffer
import backend.standin.StandInPlace
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Screens

/**
 * An offer the backend hands to an online courier shows on the offering screen; held down, its accept
 * button accepts it, the proceed screen opens and the offer is the courier's ongoing delivery.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class OfferAcceptTest {

    @Test
    fun anAcceptedOfferBecomesTheOngoingDelivery() {
        prepareCourierPhone()
        val orderId = acceptOffer(LauncherRun.launch().get(), "09121234568")
        assertEquals(mapOf(orderId to listOf("ACCEPTED", "PENDING", "PENDING")), BackendStandIn.ongoingOrdersOf("09121234568"))
    }
}

// The offering screen's other ends, each a class of its own: the build gives each test class a new app process,
// as Android does at each start; a second start in one process stays on the splash screen.

/** A denied offer reaches the backend and the offering screen closes back to the dashboard, no delivery started. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class OfferDenyTest {

    @Test
    fun aDeniedOfferClosesTheOfferingScreen() {
        prepareCourierPhone()
        val activity = LauncherRun.launch().get()
        val orderId = awaitOffer(activity, "09121234651")
        Screens.clickTag(activity, "denyOfferButton")
        check(LauncherRun.within(20_000) { LauncherRun.nodes(activity, "offeringScreen").isEmpty() }) { "the offering screen stayed open" }
        LauncherRun.await(activity, "online_change_state_button") // the dashboard
        check(LauncherRun.within(20_000) { BackendStandIn.deniedOffersOf("09121234651") == listOf(orderId) }) { "no deny reached the stand-in" }
        assertEquals(emptyMap<Long, List<String>>(), BackendStandIn.ongoingOrdersOf("09121234651"))
    }
}

/**
 * An offer another courier took: its accept is refused, the courier sees the backend's error on the offering screen,
 * which stays on their other offer, and no delivery starts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class OfferTakenTest {

    @Test
    fun anOfferTakenByAnotherCourierIsNotStarted() {
        prepareCourierPhone()
        val activity = LauncherRun.launch().get()
        val taken = awaitOffer(activity, "09121234652")
        BackendStandIn.addOffer(StandInOffer(StandInPlace(35.72, 51.42, "Pickup street 3"), StandInPlace(35.73, 51.43, "Drop-off street 4"),
            fare = 52000, toPhoneNumber = "09121234652"))
        LauncherRun.runFor(20_000) // the Herald channel hands the app the second offer
        BackendStandIn.takeOfferElsewhere(taken)
        longPress(activity, Screens.awaitText(activity, "Accept offer"))
        Screens.awaitText(activity, "The order is no longer available")
        assertEquals(emptyList<Any>(), LauncherRun.nodes(activity, "proceedDelivery"))
        assertEquals(emptyMap<Long, List<String>>(), BackendStandIn.ongoingOrdersOf("09121234652"))
    }
}
