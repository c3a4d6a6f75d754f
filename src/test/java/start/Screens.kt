package start

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import java.io.File

/**
 * Finds Compose nodes by the text they show, in every window the app has open (the activity and its
 * bottom sheets and dialogs), for controls that carry no test tag.
 */
object Screens {

    fun string(id: Int): String = ApplicationProvider.getApplicationContext<android.app.Application>().getString(id)

    /** The root view of each window the app has open, the one on top last (the activity's, then its sheets and dialogs). */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>()
    }

    private fun nodes(windows: List<View> = windows()): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        windows.forEach(::collect)
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return roots.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun await(activity: Activity, what: String, millis: Long, matches: (SemanticsNode) -> Boolean): SemanticsNode {
        var elapsed = 0L
        while (elapsed <= millis) {
            nodes().firstOrNull(matches)?.let { return it }
            LauncherRun.runFor(100)
            elapsed += 100
        }
        val shown = LauncherRun.screenshot(activity, File("target/missing-${what.filter(Char::isLetterOrDigit)}.png"))
        error("nothing showing $what within $millis ms (the screen is in $shown)")
    }

    private fun SemanticsNode.shows(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    /** The enabled node that takes a tap for [node]: the node itself or its nearest clickable parent. */
    private fun tapTarget(node: SemanticsNode): SemanticsNode? =
        generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
            ?.takeIf { SemanticsProperties.Disabled !in it.config }

    /** Whether [text] shows in the window of [activity] itself (not in another activity's or a sheet's). */
    fun showsInOwnWindow(activity: Activity, text: String): Boolean =
        nodes(listOf(activity.window.decorView)).any { it.shows(text) }

    /** Lets the app run until [text] shows; returns its node. */
    fun awaitText(activity: Activity, text: String, millis: Long = 20_000): SemanticsNode =
        await(activity, text, millis) { it.shows(text) }

    /** Taps what shows [text] once it shows and is enabled. */
    fun clickText(activity: Activity, text: String) {
        val node = await(activity, text, 20_000) { it.shows(text) && tapTarget(it) != null }
        tapTarget(node)!!.config[SemanticsActions.OnClick].action!!.invoke()
        LauncherRun.runFor(100)
    }

    /** Taps the control tagged [tag] in any window (a modal sheet shows in its own) once it shows and is enabled. */
    fun clickTag(activity: Activity, tag: String) {
        val node = await(activity, tag, 20_000) { it.config.getOrNull(SemanticsProperties.TestTag) == tag && tapTarget(it) != null }
        tapTarget(node)!!.config[SemanticsActions.OnClick].action!!.invoke()
        LauncherRun.runFor(100)
    }

    /** Types [text] into the first text field that shows, as the keyboard would set it. */
    fun typeText(activity: Activity, text: String) {
        val node = await(activity, "a text field", 20_000) { SemanticsActions.SetText in it.config }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        LauncherRun.runFor(100)
    }
}
