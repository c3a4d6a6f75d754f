package app.biker.onlineservice

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Activates the device's screen (wake lock).
 *
 * Acquires a full wake lock for 2 seconds.
 *
 * **Note:** Requires the following permission in the AndroidManifest:
 * - wake_lock
 */
private fun acquireWakeLock(activity: Activity) {
    // This call only fetches the shared lock. The timed acquire below holds it for 2000 ms and
    // then lapses even if restoreLockScreen is never called.
    val wakeLock = WakeLockHolder.acquire(activity)
    // Released in restoreLockScreen.
    wakeLock.acquire(2.toDuration(DurationUnit.SECONDS).inWholeMilliseconds)

}
/**
 * Turns off the following screen flags: show over lock screen and turn screen on.
 *
 * This will make the screen lock behave normally (when device falls sleep the screen
 * follows, etc).
 */
private fun clearShowOverLockScreen(activity: Activity) {
    // API 27 and later use the Activity methods; older versions fall back to window flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        activity.setShowWhenLocked(false)
        activity.setTurnScreenOn(false)
    } else {
        activity.window.clearFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON,
        )
    }
}

/** Restores screen wake lock features */
fun Activity.restoreLockScreen() {
    // Screen flags are cleared first, and then the shared lock is released.
    clearShowOverLockScreen(this)
    releaseWakeLock(this)
}

/** Releases the shared wake lock. */
private fun releaseWakeLock(activity: Activity) {
    WakeLockHolder.release()
}

/**
 * Sets screen flags: show over lock screen and turn screen on.
 */
private fun setShowOverLockScreen(activity: Activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        activity.setShowWhenLocked(true)
        activity.setTurnScreenOn(true)
    } else {
        // This must stay the same flag set that clearShowOverLockScreen clears, or flags remain on
        // after restore.
        activity.window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON,
        )
    }
}

/**
 * Show the current activity on top the lock-screen and ensures
 * the screen is on and the wake-lock is acquired
 * */
fun Activity.showOverLockScreen() {
    // Screen flags are set before the wake lock is taken.
    setShowOverLockScreen(this)
    acquireWakeLock(this)
}
