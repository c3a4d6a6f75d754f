package account

import backend.standin.BackendStandIn
import com.valdetia.biker.R
import com.valdetia.useraccount.presentation.Strings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.Phone
import start.Screens

/** Vehicle management, opened from the account screen, lists the vehicles the backend keeps for the courier. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class VehiclesTest {

    @Test
    fun vehicleManagementListsTheBackendsVehicles() {
        BackendStandIn.setProfile(PHONE, "Nima", "Rahimi", "0034567890")
        BackendStandIn.addVehicle(PHONE, "CAB", "DOCS_REVIEW")
        val activity = openAccount(PHONE)
        Screens.clickText(activity, Screens.string(R.string.label_profile_vehicle_management_title))
        Screens.awaitText(activity, Screens.string(Strings.label_vehicle_type_car))
        Screens.awaitText(activity, Screens.string(Strings.label_multi_vehicle_under_review))
    }

    private companion object {
        const val PHONE = "09121234572"
    }
}
