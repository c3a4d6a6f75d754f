package dashboard

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import delivery.prepareCourierPhone
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/** The dashboard's troubleshoot button opens connectivity troubleshooting; started, it shows its checks' results. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class ConnectivityTroubleshootTest {

    @Test
    fun theTroubleshootShowsItsChecksResults() {
        prepareCourierPhone()
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, "09121110021")
        DashboardRun.tap(activity, "online_change_state_button")
        DashboardRun.runStartedServices()
        Screens.clickText(activity, "Connectivity troubleshoot")
        Screens.awaitText(activity, "Prerequisites status")
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        fun roots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        val startIcon = roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Start troubleshooting") == true }
        generateSequence(startIcon) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screens.awaitText(activity, "All prerequisites are met", 30_000)
        Screens.awaitText(activity, "Your location is working correctly", 30_000)
    }
}
