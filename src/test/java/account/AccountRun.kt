package account

import android.app.Activity
import start.LauncherRun
import start.Phone

/** Starts the app on a phone whose user granted what it requires, logs [phoneNumber] in and opens its account screen. */
fun openAccount(phoneNumber: String): Activity {
    Phone.grantRequiredPermissions()
    val activity = LauncherRun.launch().get()
    LauncherRun.logIn(activity, phoneNumber)
    LauncherRun.click(activity, "dashboardMenuButton")
    LauncherRun.click(activity, "menuHeaderProfile")
    return activity
}
