package money

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import start.LauncherRun

/** Finds controls by the text they show, for those that carry no test tag. */
object ScreenText {

    /** The nodes of [activity]'s Compose screens that show [text]. */
    fun nodes(activity: Activity, text: String): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> =
            listOfNotNull(view as? ViewRootForTest) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        fun shown(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { line -> line.text == text } == true }) + node.children.flatMap(::shown)
        return roots(activity.window.decorView).flatMap { shown(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Lets the app run until a node showing [text] shows (at most [millis] of the app's clock); returns it. */
    fun await(activity: Activity, text: String, millis: Long = 20_000): SemanticsNode {
        var elapsed = 0L
        while (elapsed <= millis) {
            nodes(activity, text).firstOrNull()?.let { return it }
            LauncherRun.runFor(100)
            elapsed += 100
        }
        error("nothing showed $text within $millis ms")
    }

    /** Taps the control that holds the text [text] once it shows. */
    fun click(activity: Activity, text: String) {
        var node = await(activity, text)
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: error("$text is in no control")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        LauncherRun.runFor(100)
    }
}
