package delivery

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.standin.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone

/**
 * The courier calls the customer from the proceed screen (its card opens expanded, the drop-off's contact callable):
 * the app asks the backend to connect the order's masked line to that contact, then opens the phone's dialer with
 * the masked number the order gave.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class CallCustomerTest {

    @Test
    fun callingTheCustomerDialsTheOrdersMaskedNumber() {
        prepareCourierPhone()
        BackendStandIn.setMaskedContactNumber("09121234631", "09300001234")
        val activity = LauncherRun.launch().get()
        val orderId = acceptOffer(activity, "09121234631")
        tapDescribed(activity, "Call Customer")
        var dialled: Intent? = null
        check(LauncherRun.within(20_000) {
            dialled = dialled ?: generateSequence { shadowOf(activity.application).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL }
            dialled != null
        }) { "the app opened no dialer" }
        assertEquals("tel:09300001234", dialled!!.dataString)
        assertEquals(mapOf(orderId to listOf("DROP")), BackendStandIn.numberMaskingsOf("09121234631"))
    }

    /** Taps the control whose icon is described as [description] once it shows in [activity]'s window. */
    private fun tapDescribed(activity: Activity, description: String) {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        fun tapTarget() = LauncherRun.nodes(activity, "proceedDelivery").flatMap(::all)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
            ?.let { icon -> generateSequence(icon) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        check(LauncherRun.within(20_000) { tapTarget() != null }) { "nothing described as $description to tap" }
        tapTarget()!!.config[SemanticsActions.OnClick].action!!.invoke()
        LauncherRun.runFor(100)
    }
}
