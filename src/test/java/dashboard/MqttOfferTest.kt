package dashboard

import backend.standin.BackendStandIn
import backend.standin.StandInOffer
import backend.standin.StandInPlace
import delivery.prepareCourierPhone
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone

/** With the broker running, an offer comes to the online courier on the MQTT messaging channel and shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class MqttOfferTest {

    @Test
    fun anOfferOnTheMessagingTopicShowsOnTheOfferingScreen() {
        BackendStandIn.startBroker() // the config then names it and turns Herald off: offers come only over MQTT
        prepareCourierPhone()
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, PHONE)
        DashboardRun.tap(activity, "online_change_state_button")
        DashboardRun.runStartedServices()
        BackendStandIn.addOffer(StandInOffer(
            pickup = StandInPlace(35.70, 51.40, "Pickup street 1"),
            dropOff = StandInPlace(35.71, 51.41, "Drop-off street 2"),
            fare = 45000, customerName = "Sara", toPhoneNumber = PHONE))
        LauncherRun.await(activity, "offeringScreen", 40_000)
    }

    private companion object {
        const val PHONE = "09121110018"
    }
}
