package start

import android.app.Activity
import android.content.Intent
import backend.standin.BackendStandIn
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app as Android's launcher does: the activity that the manifest gives for MAIN/LAUNCHER,
 * with the launcher's intent. Used by the README's start command ([StartFromLauncher]).
 */
object LauncherRun {

    fun launch(): ActivityController<Activity> {
        // frames come when the app's clock reaches them, not each time one is asked for: a screen that
        // animates without end (a progress spinner, a blinking cursor) would otherwise never let the looper idle
        ShadowChoreographer.setPaused(true)
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("the manifest declares no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /**
     * Lets the app run for [millis] of its clock: the main looper runs what is due while the app's
     * background threads (network, disk) work in real time beside it.
     */
    fun runFor(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var elapsed = 0L
        while (elapsed < millis) {
            looper.idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            elapsed += 50
        }
        looper.idle()
    }

    /** Lets the app run until [condition] holds (at most [millis] of its clock); whether it did. */
    fun within(millis: Long = 10_000, condition: () -> Boolean): Boolean {
        var elapsed = 0L
        while (!condition() && elapsed < millis) {
            runFor(100)
            elapsed += 100
        }
        return condition()
    }

    /**
     * The app's request (taken from [next], such as Robolectric's record of started activities) to start the
     * component [className], once it comes (at most 30 s of the app's clock); the other requests taken are passed over.
     */
    fun awaitStarted(className: String, next: () -> Intent?): Intent {
        var found: Intent? = null
        check(within(30_000) { found = found ?: generateSequence(next).firstOrNull { it.component?.className == className }; found != null }) {
            "the app did not start $className"
        }
        return found!!
    }

    /** The nodes that the Compose screens of [activity] show with [tag]. */
    fun nodes(activity: Activity, tag: String): List<SemanticsNode> {
        val roots = mutableListOf<RootForTest>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        fun tagged(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == tag }) + node.children.flatMap(::tagged)
        return roots.flatMap { tagged(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Lets the app run until a node tagged [tag] shows (at most [millis] of the app's clock); returns it. */
    fun await(activity: Activity, tag: String, millis: Long = 20_000): SemanticsNode {
        var elapsed = 0L
        while (elapsed <= millis) {
            nodes(activity, tag).firstOrNull()?.let { return it }
            runFor(100)
            elapsed += 100
        }
        val shown = screenshot(activity, File("target/missing-$tag.png"))
        error("nothing tagged $tag showed within $millis ms (the screen is in $shown)")
    }

    /** Taps the node tagged [tag] once it shows. */
    fun click(activity: Activity, tag: String) {
        await(activity, tag).config[SemanticsActions.OnClick].action!!.invoke()
        runFor(100)
    }

    /** Types [text] into the text field tagged [tag] once it shows, as the keyboard would set it. */
    fun type(activity: Activity, tag: String, text: String) {
        fun editable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull(::editable)
        val node = editable(await(activity, tag)) ?: error("$tag takes no text")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        runFor(100)
    }

    /**
     * Logs in from the login screen as a courier does: [phone], "one-time code", then the code that the
     * backend stand-in sent to [phone]; returns once the dashboard shows.
     */
    fun logIn(activity: Activity, phone: String) {
        type(activity, "phoneTextField", phone)
        click(activity, "otpPassword")
        await(activity, "otpTextField")
        type(activity, "otpTextField", BackendStandIn.lastOtpFor(phone) ?: error("the stand-in sent no code to $phone"))
        await(activity, "dashboard")
    }

    /** Draws what [activity] shows into a PNG at [file]. */
    fun screenshot(activity: Activity, file: File): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
