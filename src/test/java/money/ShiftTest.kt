package money

import backend.standin.BackendStandIn
import com.valdetia.biker.R
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** From the dashboard's shifts button the courier opens the shifts the backend offers and reserves one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class ShiftTest {

    @Test
    fun theCourierReservesAnOfferedShift() {
        Phone.grantRequiredPermissions()
        val tehran = ZoneOffset.ofHoursMinutes(3, 30)
        val startsAt = LocalDate.now(tehran).plusDays(1).atTime(10, 0).toInstant(tehran).toEpochMilli()
        val slot = BackendStandIn.addShift("North", "Morning shift", startsAt, startsAt + 4 * 3_600_000, 500_000.0, 5)
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, "09121234567")
        Screens.clickText(activity, Screens.string(R.string.label_shift_title))
        Screens.awaitText(activity, "Morning shift")
        Screens.clickText(activity, Screens.string(R.string.label_shift_reserve_details))
        Screens.clickText(activity, Screens.string(R.string.label_reserve_shift))
        assertTrue(LauncherRun.within { BackendStandIn.reservedShiftsOf("09121234567") == listOf(slot) })
    }
}
