package delivery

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
import start.Phone
import start.Screens

/** Held down, the accept button of an offer that takes a price suggestion opens it; the price the courier picks and holds submit on reaches the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class PriceSuggestionTest {

    @Test
    fun theSuggestedPriceReachesTheBackend() {
        val activity = startOnline("09121110022")
        val orderId = BackendStandIn.addOffer(StandInOffer(
            pickup = StandInPlace(35.70, 51.40, "Pickup street 1"), dropOff = StandInPlace(35.71, 51.41, "Drop-off street 2"),
            fare = 45000, bidPriceSteps = listOf(50000, 55000)))
        LauncherRun.await(activity, "offeringScreen", 30_000)
        longPress(activity, Screens.awaitText(activity, "Accept offer"))
        Screens.clickText(activity, "55,000")
        longPress(activity, Screens.awaitText(activity, "Submit suggestion"))
        check(LauncherRun.within(20_000) { BackendStandIn.bidsOn(orderId).isNotEmpty() }) { "no price suggestion reached the stand-in" }
        assertEquals(listOf(55000L), BackendStandIn.bidsOn(orderId))
    }
}
