/*
 * Starts and stops BikerOnlineService as a foreground service from any Context, and reports each
 * attempt as a "biker service" analytics event. A start checks location permission first, then, on
 * Android 12 and later, whether the process is in the foreground; if either check fails, the start
 * is skipped and a start_skipped event records the reason. Start and stop both catch
 * SecurityException and IllegalStateException, so these never reach the caller; each caught
 * exception is reported once as an event and once as an error. Every event records the SDK level,
 * foreground state and permission state as they are when the event is sent.
 */
package app.biker.onlineservice

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import analytics.reporting.AnalyticsProvider
import com.valdetia.biker.BikerOnlineService

private fun hasLocationPermission(context: Context): Boolean {
    val fineLocationGranted =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    val coarseLocationGranted =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    // Both permissions must be granted, so a user who allowed only approximate location counts as
    // missing permission.
    return fineLocationGranted && coarseLocationGranted
}

private fun isAppInForeground(): Boolean {
    // This is true in STARTED or RESUMED, which means at least one activity of the process has
    // started and not yet stopped.
    return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}

private fun isAndroid12OrLater(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}

/**
 * The error defaults to empty, so success events still carry an empty "error" key.
 */
private fun reportEvent(
    context: Context,
    step: String,
    outcome: String,
    error: String = "",
) {
    AnalyticsProvider.get().reportEvent(
        eventName = "biker service",
    ) {
        putString("step", step)
        putString("outcome", outcome)
        putString("error", error)
        putInt("sdk_int", Build.VERSION.SDK_INT)
        putBoolean("process_in_foreground", isAppInForeground())
        putBoolean("location_permission", hasLocationPermission(context))
    }
}

/**
 * Unlike reportEvent, this writes no "error" key.
 */
private fun reportStartSkipped(
    context: Context,
    outcome: String,
) {
    AnalyticsProvider.get().reportEvent(
        eventName = "biker service",
    ) {
        putString("step", "start_skipped")
        putString("outcome", outcome)
        putInt("sdk_int", Build.VERSION.SDK_INT)
        putBoolean("process_in_foreground", isAppInForeground())
        putBoolean("location_permission", hasLocationPermission(context))
    }
}

fun Context.startBikerOnlineForegroundService() {
    val intent = Intent(this, BikerOnlineService::class.java)

    if (!hasLocationPermission(this)) {
        reportStartSkipped(this, "missing_location_permission")
        return
    }
    // Starting a foreground service from the background is restricted on Android 12+.
    if (isAndroid12OrLater() && !isAppInForeground()) {
        reportStartSkipped(this, "background_start_restricted")
        return
    }
    try {
        ContextCompat.startForegroundService(this, intent)
        // Success here only means the system accepted the request; the service itself still has to
        // enter the foreground.
        reportEvent(this, "start_requested", "success")
    } catch (e: SecurityException) {
        reportEvent(
            this,
            "start_requested",
            "security_exception",
            e.message.orEmpty(),
        )
        AnalyticsProvider.get()
            .reportError(e, "biker service", "startBikerOnlineForegroundService-> ${e.message.orEmpty()}")
    } catch (e: IllegalStateException) {
        // On Android 12 and later, ForegroundServiceStartNotAllowedException extends
        // IllegalStateException, so a refused background start lands here.
        reportEvent(
            this,
            "start_requested",
            "illegal_state_exception",
            e.message.orEmpty(),
        )
        AnalyticsProvider.get()
            .reportError(e, "biker service", "startBikerOnlineForegroundService-> ${e.message.orEmpty()}")
    }
}

/**
 * No permission or foreground check is done here, since stopping is allowed from any state.
 */
fun Context.stopBikerOnlineForegroundService() {
    val intent = Intent(this, BikerOnlineService::class.java)
    try {
        stopService(intent)
        // The Boolean from stopService is ignored, so this reports success even when no service
        // was running.
        reportEvent(this, "stop_requested", "success")
    } catch (e: SecurityException) {
        reportEvent(
            this,
            "stop_requested",
            "security_exception",
            e.message.orEmpty(),
        )
        AnalyticsProvider.get()
            .reportError(e, "biker service", "stopBikerOnlineForegroundService-> ${e.message.orEmpty()}")
    } catch (e: IllegalStateException) {
        reportEvent(
            this,
            "stop_requested",
            "illegal_state_exception",
            e.message.orEmpty(),
        )
        AnalyticsProvider.get()
            .reportError(e, "biker service", "stopBikerOnlineForegroundService-> ${e.message.orEmpty()}")
    }
}
