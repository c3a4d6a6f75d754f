package delivery

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import start.LauncherRun

/**
 * Holds a finger on [node] for [millis] of the app's clock, then lifts it, as a long press does; [view] is the
 * window the node shows in (the activity's, or a sheet's: [start.Screens.windows]).
 */
fun longPress(activity: Activity, node: SemanticsNode, millis: Long = 1_500, view: View = activity.window.decorView) {
    val center = node.boundsInWindow.center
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
