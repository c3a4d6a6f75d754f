package dashboard

import backend.standin.BackendStandIn
import delivery.prepareCourierPhone
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** From the dashboard the courier declares their location by hand; the backend is told, and the dashboard offers to cancel it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class SelfDeclarationTest {

    @Test
    fun aDeclaredLocationReachesTheBackend() {
        prepareCourierPhone()
        BackendStandIn.enableSelfDeclaration(PHONE)
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, PHONE)
        Screens.clickText(activity, Screens.string(selfdeclaration.R.string.correct_location))
        Screens.clickText(activity, Screens.string(selfdeclaration.R.string.self_declaration_sheet_declare))
        Screens.clickText(activity, Screens.string(resources.R.string.confirm_current_location_main_btn))
        assertTrue(LauncherRun.within { BackendStandIn.isManualLocation(PHONE) })
        Screens.awaitText(activity, Screens.string(selfdeclaration.R.string.cancel_location))
    }

    private companion object {
        const val PHONE = "09121110017"
    }
}
