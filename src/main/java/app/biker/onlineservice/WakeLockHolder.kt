/*
 * Keeps one process-wide wake lock in a singleton. acquire creates the lock on first use and
 * returns it without holding it, so the caller must acquire it, for example with a timeout.
 * release frees the lock if held and then drops it, so the next acquire builds a new one.
 */
package app.biker.onlineservice

import android.content.Context
import android.os.PowerManager
import androidx.core.content.ContextCompat
import analytics.reporting.AnalyticsProvider
import analytics.reportUnhandledException

object WakeLockHolder {
    private var wakeLock: PowerManager.WakeLock? = null

    /** Returns the shared wake lock, creating it on first use. */
    @JvmStatic
    @Synchronized
    fun acquire(context: Context): PowerManager.WakeLock {
        if (wakeLock == null) {
            val powerManager =
                ContextCompat.getSystemService(context.applicationContext, PowerManager::class.java)
            wakeLock =
                powerManager?.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK or
                        PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "${context.packageName}:WAKELOCK",
                )
        }
        return checkNotNull(wakeLock)
    }

    @JvmStatic
    @Synchronized
    fun release() {
        wakeLock?.run {
            // A timed acquire that has already expired is no longer held, so the isHeld check
            // skips a release that would throw.
            if (isHeld) {
                try {
                    release()
                } catch (e: Exception) {
                    AnalyticsProvider.get().reportUnhandledException(e)
                }
            }
        }
        // The lock is cleared even if release threw.
        wakeLock = null
    }
}
