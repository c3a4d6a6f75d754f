package account

import android.Manifest
import android.app.Activity
import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import com.valdetia.biker.R
import delivery.prepareCourierPhone
import org.robolectric.Shadows.shadowOf
import start.LauncherRun
import start.Phone
import start.PhoneCamera
import start.Screens

/** Starts the app on a phone whose user granted what it requires, logs [phoneNumber] in and opens its account screen. */
fun openAccount(phoneNumber: String): Activity {
    Phone.grantRequiredPermissions()
    val activity = LauncherRun.launch().get()
    LauncherRun.logIn(activity, phoneNumber)
    LauncherRun.click(activity, "dashboardMenuButton")
    LauncherRun.click(activity, "menuHeaderProfile")
    return activity
}

/**
 * Taps the control [offset] places from what shows [text] among the nodes of its layout (a checkbox just before
 * its option's title, a row's Edit just after its value), for controls that show no text or tag of their own.
 */
fun clickBeside(activity: Activity, text: String, offset: Int) {
    val node = Screens.awaitText(activity, text)
    val siblings = node.parent!!.children
    siblings[siblings.indexOfFirst { it.id == node.id } + offset].config[SemanticsActions.OnClick].action!!.invoke()
    LauncherRun.runFor(100)
}

/** On the ticket form: picks [category] and [subject], confirms them, describes the problem and submits. */
fun fileTicket(activity: Activity, category: String, subject: String, description: String) {
    Screens.clickText(activity, category)
    Screens.clickText(activity, subject)
    Screens.clickText(activity, Screens.string(R.string.ticket_pre_fill_confirm))
    Screens.typeText(activity, description)
    Screens.clickText(activity, Screens.string(R.string.label_submit_ticket))
}

/**
 * Starts the app on a phone with cameras (start.PhoneCamera) that the courier lets it use, logs [phoneNumber] in and,
 * from the account screen's personal information, asks to change the profile picture.
 */
fun openProfilePhotoChange(phoneNumber: String): Activity {
    prepareCourierPhone()
    PhoneCamera.install()
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
    val activity = openAccount(phoneNumber)
    Screens.clickText(activity, Screens.string(R.string.label_personal_info))
    LauncherRun.click(activity, "editProfilePictureButton")
    return activity
}

/** On the camera screen, once its camera is bound, takes the picture. */
fun takePicture(activity: Activity) {
    check(LauncherRun.within(20_000) { PhoneCamera.isReady }) { "the camera screen bound no camera" }
    LauncherRun.click(activity, "takePictureButton")
}
