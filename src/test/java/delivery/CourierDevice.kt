package delivery

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.os.PowerManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNotificationManager
import org.robolectric.shadows.ShadowSettings

/** A notification manager of a phone whose user let the app show full-screen offers (Android 14's setting). */
@Implements(NotificationManager::class)
class FullScreenAllowedNotificationManager : ShadowNotificationManager() {
    @Implementation
    protected fun canUseFullScreenIntent(): Boolean = true
}

/**
 * A courier's phone on which every permission that going online asks for is granted: location, notifications,
 * drawing over other apps and no battery optimisation (with [FullScreenAllowedNotificationManager] in @Config).
 * Android also creates the manifest's androidx.startup provider, which tells the app whether it is in the
 * foreground, and the phone's Play services set up Maps' camera updates (Robolectric has neither).
 */
fun prepareCourierPhone() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    CameraUpdateFactory.zza(java.lang.reflect.Proxy.newProxyInstance(
        ICameraUpdateFactoryDelegate::class.java.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java),
    ) { _, method, _ -> if (method.returnType == IObjectWrapper::class.java) ObjectWrapper.wrap(Any()) else null } as ICameraUpdateFactoryDelegate)
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
    )
    ShadowSettings.setCanDrawOverlays(true)
    shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
}

/** Starts, as Android does, each service the app asked to start (Robolectric only records the request). */
fun startRequestedServices(millis: Long = 10_000) {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    var elapsed = 0L
    while (app.peekNextStartedService() == null && elapsed < millis) {
        start.LauncherRun.runFor(100)
        elapsed += 100
    }
    while (true) {
        val intent = app.nextStartedService ?: break
        @Suppress("UNCHECKED_CAST")
        val service = Class.forName(intent.component!!.className) as Class<android.app.Service>
        Robolectric.buildService(service, intent).create().startCommand(0, 1)
    }
    start.LauncherRun.runFor(100)
}
