package delivery

import backend.standin.BackendStandIn
import backend.standin.StandInOffer
import backend.standin.StandInPlace
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun

/**
 * An offer the backend hands to an online courier shows on the offering screen; held down, its accept
 * button accepts it, and the offer becomes the courier's ongoing delivery.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [FullScreenAllowedNotificationManager::class])
class OfferAcceptTest {

    @Test
    fun anAcceptedOfferBecomesTheOngoingDelivery() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        prepareCourierPhone()
        (analytics.reporting.AnalyticsProvider.get() as analytics.reporting.CompositeReporter).addReporter(object : analytics.ErrorReporter {
            override fun report(list: List<String>, reportLevel: com.valdetia.analytics.core.ReportLevel, eventPayload: analytics.EventPayload) { println("DIAG event $list ${eventPayload.map}") }
            override fun reportError(throwable: Throwable, message: String, details: String) { println("DIAG error $message $details $throwable"); throwable.printStackTrace(System.out) }
        })
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, "09121234568")
        tapWithin(activity, "online_change_state_button")
        startRequestedServices()
        println("DIAG online=" + BackendStandIn.isOnline("09121234568"))
        BackendStandIn.addOffer(StandInOffer(
            pickup = StandInPlace(35.70, 51.40, "Pickup street 1"),
            dropOff = StandInPlace(35.71, 51.41, "Drop-off street 2", contactName = "Sara"),
            fare = 45000, customerName = "Sara"))
        LauncherRun.await(activity, "offeringScreen", 30_000)
        longPress(activity, awaitText(activity, "Accept offer"))
        LauncherRun.await(activity, "proceedDelivery", 30_000)
        assertTrue(BackendStandIn.isOnline("09121234568"))
    }
}
