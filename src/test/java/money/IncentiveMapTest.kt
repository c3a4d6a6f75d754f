package money

import backend.standin.BackendStandIn
import com.valdetia.biker.R
import delivery.prepareCourierPhone
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** From a running incentive plan the courier opens the map of the plan's zones and walks them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class IncentiveMapTest {

    @Test
    fun thePlansZoneMapShowsItsZones() {
        val now = System.currentTimeMillis()
        prepareCourierPhone()
        val plan = BackendStandIn.addIncentivePlan(PHONE, "Ten pickups downtown", 10, 200_000, now - 3_600_000, now + 3_600_000)
        BackendStandIn.addIncentiveZone(plan, "Downtown", 35.70, 51.41, "Pickups in these zones count")
        BackendStandIn.addIncentiveZone(plan, "Bazaar", 35.67, 51.42, "Pickups in these zones count")
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, PHONE)
        Screens.clickText(activity, activity.getString(R.string.label_incentive))
        Screens.awaitText(activity, "Ten pickups downtown")
        Screens.clickText(activity, Screens.string(R.string.label_view_zones_on_map))
        // the zone details the stand-in keeps for the plan, shown over the map
        Screens.awaitText(activity, "Pickups in these zones count")
        // walking the zones shows each zone's name
        Screens.clickText(activity, Screens.string(R.string.label_next_zone))
        Screens.awaitText(activity, "Downtown")
        Screens.clickText(activity, Screens.string(R.string.label_next_zone))
        Screens.awaitText(activity, "Bazaar")
    }

    private companion object {
        const val PHONE = "09121234595"
    }
}
