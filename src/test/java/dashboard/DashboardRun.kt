package dashboard

import android.app.Activity
import android.app.Application
import android.app.Service
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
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
        check(LauncherRun.within { shadowOf(application).peekNextStartedService() != null }) { "the app asked to start no service" }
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
        check(LauncherRun.within { enabled() != null }) { "nothing clickable and enabled is tagged $tag" }
        enabled()!!.config[SemanticsActions.OnClick].action!!.invoke()
        LauncherRun.runFor(100)
    }
}
