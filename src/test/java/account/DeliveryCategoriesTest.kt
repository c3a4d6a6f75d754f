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

/** Vehicle management names the main delivery category; tapping it lists the categories the backend has turned on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class DeliveryCategoriesTest {

    @Test
    fun theCategoriesScreenListsTheBackendsActiveCategories() {
        BackendStandIn.setProfile(PHONE, "Reza", "Karimi", "0045678901")
        BackendStandIn.addDeliveryCategory(PHONE, "VAN", "Van deliveries", active = true, main = true)
        BackendStandIn.addDeliveryCategory(PHONE, "CARBOX", "Car box parcels", active = true)
        val activity = openAccount(PHONE)
        Screens.clickText(activity, Screens.string(R.string.label_profile_vehicle_management_title))
        Screens.clickText(activity, "Van deliveries")
        Screens.awaitText(activity, Screens.string(Strings.label_delivery_categories))
        Screens.awaitText(activity, "Car box parcels")
    }

    private companion object {
        const val PHONE = "09121234597"
    }
}
