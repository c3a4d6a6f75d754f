package dashboard

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import delivery.startOnline
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.Phone
import start.Screens

/**
 * The dashboard's troubleshoot button opens connectivity troubleshooting; started, it shows each check passed: the
 * phone's prerequisites, its location, the stand-in's test message and test offer, and the courier's eligibility.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class], qualifiers = "w360dp-h800dp") // all five checks on one screen
class ConnectivityTroubleshootTest {

    @Test
    fun theTroubleshootShowsItsChecksResults() {
        val activity = startOnline("09121110021")
        Screens.clickText(activity, "Connectivity troubleshoot")
        Screens.awaitText(activity, "Prerequisites status")
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        fun roots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        val startIcon = roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Start troubleshooting") == true }
        generateSequence(startIcon) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        listOf("All prerequisites are met", "Your location is working correctly", "Connection to the server is working",
            "You are eligible for receiving offers", "The test offer was received").forEach { Screens.awaitText(activity, it, 30_000) }
    }
}
