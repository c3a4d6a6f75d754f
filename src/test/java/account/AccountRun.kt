package account

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import com.valdetia.biker.R
import start.LauncherRun
import start.Phone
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
