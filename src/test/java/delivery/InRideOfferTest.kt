package delivery

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import androidx.test.core.app.ApplicationProvider
import backend.standin.BackendStandIn
import backend.standin.StandInOffer
import backend.standin.StandInPlace
import com.valdetia.offering.ondemand.inridefloating.FloatingService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/**
 * While the courier delivers an order with the phone locked, an in-ride offer the backend hands out starts the
 * floating offer bubble, which opens the in-ride offering screen over the lock screen showing that offer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class InRideOfferTest {

    @Test
    fun anInRideOfferOpensOverTheLockScreenDuringADelivery() {
        prepareCourierPhone()
        BackendStandIn.enableInRideOffering("09121234571")
        acceptOffer(LauncherRun.launch().get(), "09121234571")
        val application = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(application.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        BackendStandIn.addOffer(StandInOffer(
            pickup = StandInPlace(35.712, 51.412, "In-ride pickup 9"),
            dropOff = StandInPlace(35.72, 51.42, "In-ride drop-off 10"), fare = 52000, atDestination = true))
        Robolectric.buildService(FloatingService::class.java, LauncherRun.awaitStarted(FloatingService::class.java.name) { shadowOf(application).nextStartedService })
            .create().startCommand(0, 1)
        val shown = LauncherRun.awaitStarted("com.valdetia.offering.ondemand.inridefloating.InRideOfferingActivity") { shadowOf(application).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        val inRide = Robolectric.buildActivity(Class.forName(shown.component!!.className) as Class<Activity>, shown).setup().get()
        Screens.awaitText(inRide, "52000", 30_000)
        assertTrue("the in-ride offering screen shows the offer's fare", Screens.showsInOwnWindow(inRide, "52000"))
    }
}
