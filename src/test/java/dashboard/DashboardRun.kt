package dashboard

import android.app.Activity
import android.app.Application
import android.app.Service
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.LauncherRun

/** What the dashboard tests share: the startup provider and services Android starts, taps on tagged controls in any window. */
object DashboardRun {

    /**
     * Creates the app's androidx.startup provider, as Android does when the process starts (Robolectric
     * creates no manifest providers): ProcessLifecycleOwner, by which the app knows it is in the foreground.
     */
    fun createStartupProvider() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.valdetia.biker.androidx-startup")
    }

    /** Starts, as Android does, the services that the app asked to start (Robolectric only records the request). */
    fun runStartedServices() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        check(within { shadowOf(application).peekNextStartedService() != null }) { "the app asked to start no service" }
        while (true) {
            val intent = shadowOf(application).nextStartedService ?: break
            @Suppress("UNCHECKED_CAST")
            val service = Class.forName(intent.component!!.className) as Class<Service>
            Robolectric.buildService(service, intent).create().startCommand(0, 1)
            LauncherRun.runFor(100)
        }
    }

    /**
     * Taps the control tagged [tag] where a finger lands on it: the first clickable node in it (a tagged
     * container such as a Surface takes the tap in a child), once that is enabled.
     */
    fun tap(activity: Activity, tag: String) {
        fun clickable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.OnClick in it.config } ?: node.children.firstNotNullOfOrNull(::clickable)
        fun enabled() = LauncherRun.nodes(activity, tag).firstNotNullOfOrNull(::clickable)
            ?.takeIf { SemanticsProperties.Disabled !in it.config }
        check(within { enabled() != null }) { "nothing clickable and enabled is tagged $tag" }
        enabled()!!.config[SemanticsActions.OnClick].action!!.invoke()
        LauncherRun.runFor(100)
    }

    /**
     * Taps the node tagged [tag] in any of the app's windows (a modal sheet shows in its own window,
     * which [LauncherRun.click] does not look into), once it shows.
     */
    fun clickInAnyWindow(tag: String, millis: Long = 10_000) {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        fun node(): SemanticsNode? {
            @Suppress("UNCHECKED_CAST")
            val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
            return views.toList().asSequence().flatMap { tagged(it, tag) }.firstOrNull()
        }
        check(within(millis) { node() != null }) { "nothing tagged $tag showed in any window" }
        node()!!.config[SemanticsActions.OnClick].action!!.invoke()
        LauncherRun.runFor(100)
    }

    private fun tagged(view: View, tag: String): Sequence<SemanticsNode> = sequence {
        if (view is ViewRootForTest) {
            fun walk(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
                if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) yield(node)
                node.children.forEach { yieldAll(walk(it)) }
            }
            yieldAll(walk(view.semanticsOwner.unmergedRootSemanticsNode))
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { yieldAll(tagged(view.getChildAt(it), tag)) }
    }

    /** Lets the app run until [condition] holds (at most [millis] of its clock); whether it did. */
    fun within(millis: Long = 10_000, condition: () -> Boolean): Boolean {
        var elapsed = 0L
        while (!condition() && elapsed < millis) {
            LauncherRun.runFor(100)
            elapsed += 100
        }
        return condition()
    }
}
