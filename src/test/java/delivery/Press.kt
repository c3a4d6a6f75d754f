package delivery

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import start.LauncherRun

/** The first node of [activity]'s Compose screens whose text is [text], waiting up to [millis] of the app's clock. */
fun awaitText(activity: Activity, text: String, millis: Long = 20_000): SemanticsNode {
    fun roots(view: View): List<ViewRootForTest> =
        listOfNotNull(view as? ViewRootForTest) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
    fun find(node: SemanticsNode): SemanticsNode? =
        node.takeIf { node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } ?: node.children.firstNotNullOfOrNull(::find)
    var elapsed = 0L
    while (elapsed <= millis) {
        roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }?.let { return it }
        LauncherRun.runFor(100)
        elapsed += 100
    }
    error("no text \"$text\" showed within $millis ms (the screen is in ${LauncherRun.screenshot(activity, java.io.File("target/missing-text.png"))})")
}

/** Holds a finger on [node] for [millis] of the app's clock, then lifts it, as a long press does. */
fun longPress(activity: Activity, node: SemanticsNode, millis: Long = 1_500) {
    val center = node.boundsInWindow.center
    val view = activity.window.decorView
    val downTime = SystemClock.uptimeMillis()
    fun touch(action: Int) = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, center.x, center.y, 0).also {
        view.dispatchTouchEvent(it)
        it.recycle()
    }
    touch(MotionEvent.ACTION_DOWN)
    LauncherRun.runFor(millis)
    touch(MotionEvent.ACTION_UP)
    LauncherRun.runFor(100)
}

/** Taps the node tagged [tag] where it takes taps: itself or the first node inside it that does. */
fun tapWithin(activity: Activity, tag: String) {
    fun clickable(node: SemanticsNode): SemanticsNode? =
        node.takeIf { SemanticsActions.OnClick in it.config } ?: node.children.firstNotNullOfOrNull(::clickable)
    val node = clickable(LauncherRun.await(activity, tag)) ?: error("$tag takes no taps")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    LauncherRun.runFor(100)
}

/** Taps the control that shows [text] (the text's own node or the nearest one around it that takes taps). */
fun tapText(activity: Activity, text: String) {
    var node: SemanticsNode? = awaitText(activity, text)
    while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
    (node ?: error("\"$text\" takes no taps")).config[SemanticsActions.OnClick].action!!.invoke()
    LauncherRun.runFor(100)
}
