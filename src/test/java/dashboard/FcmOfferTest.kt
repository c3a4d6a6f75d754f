package dashboard

import app.geo.DeliveryState
import backend.standin.BackendStandIn
import backend.standin.StandInOffer
import backend.standin.StandInPlace
import com.google.firebase.messaging.RemoteMessage
import com.valdetia.messaging.channel.data.firebase.source.service.FirebaseMessagingService
import delivery.startOnline
import messaging2.fromMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone

/** The app registers the FCM token Play services gives it; an offer the backend pushes to that token shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class FcmOfferTest {

    @Test
    fun anOfferPushedByFcmShowsOnTheOfferingScreen() {
        val activity = startOnline(PHONE)
        // Play services' part: the app's FCM service gets a new token, then the data message FCM delivers to it.
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        service.onNewToken(TOKEN)
        check(LauncherRun.within(20_000) { BackendStandIn.pushClientIdFor(PHONE) == TOKEN }) { "the app did not register its FCM token" }
        val (clientId, data) = checkNotNull(BackendStandIn.pushOffer(StandInOffer(
            pickup = StandInPlace(35.70, 51.40, "Pickup street 1"),
            dropOff = StandInPlace(35.71, 51.41, "Drop-off street 2"),
            fare = 45000, customerName = "Sara", toPhoneNumber = PHONE)))
        service.onMessageReceived(RemoteMessage.Builder(clientId).setData(data).build())
        LauncherRun.await(activity, "offeringScreen", 40_000)
    }

    private companion object {
        const val PHONE = "09121110041"
        const val TOKEN = "fcm-token-of-this-phone"
    }
}

/** A data message that carries no data (as IDENTITY_UPDATE) is still read: an empty value is no gzip and is kept as it came. */
@RunWith(RobolectricTestRunner::class)
class FcmDataMessageTest {

    @Test
    fun aDataMessageWithEmptyDataIsStillRead() {
        val message = mapOf("notificationId" to "1", "data" to "", "uuid" to "u-1", "type" to "IDENTITY_UPDATE", "requiredAck" to "false")
            .fromMap(DeliveryState.Fcm)
        assertEquals("", message.dataString)
    }
}
