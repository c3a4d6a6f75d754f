package delivery

import android.app.Activity
import dashboard.DashboardRun
import start.LauncherRun
import start.Phone
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import org.robolectric.Robolectric

/**
 * A courier's phone on which every permission that going online asks for is granted: location, notifications,
 * drawing over other apps and no battery optimisation ([Phone], with its full-screen alerts shadow in @Config).
 * Android also creates the manifest's androidx.startup provider, which tells the app whether it is in the
 * foreground, and the phone's Play services set up Maps' camera updates (Robolectric has neither).
 */
fun prepareCourierPhone() {
    setUpMapsCamera()
    DashboardRun.createStartupProvider()
    Phone.grantRequiredPermissions()
}

/** Maps' camera updates, as the phone's Play services set them up (Robolectric has none). */
fun setUpMapsCamera() {
    CameraUpdateFactory.zza(java.lang.reflect.Proxy.newProxyInstance(
        ICameraUpdateFactoryDelegate::class.java.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java),
    ) { _, method, _ -> if (method.returnType == IObjectWrapper::class.java) ObjectWrapper.wrap(Any()) else null } as ICameraUpdateFactoryDelegate)
}

/** On a [prepareCourierPhone], the app started from its launcher, logged in as [phone], online, with its services started. */
fun startOnline(phone: String): Activity {
    prepareCourierPhone()
    val activity = LauncherRun.launch().get()
    LauncherRun.logIn(activity, phone)
    DashboardRun.tap(activity, "online_change_state_button")
    DashboardRun.runStartedServices()
    return activity
}
