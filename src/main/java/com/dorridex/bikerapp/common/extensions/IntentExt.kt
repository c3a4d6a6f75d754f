/*
 * Builds and launches intents for dialing, system settings screens and web links. It adds
 * FLAG_ACTIVITY_NEW_TASK wherever a non-activity context starts the activity. Context and
 * AppPreferences come from Koin when needed, so Koin must already be started. openAsWebPage tries
 * a browser chooser first and falls back to openAsChromeTab, and both report failures as events
 * instead of throwing.
 */
package com.dorridex.bikerapp.common.extensions

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.webkit.URLUtil
import androidx.browser.customtabs.CustomTabsIntent
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.getEventManager
import com.dorridex.bikerapp.common.util.event.reportBrowserNotFound
import com.dorridex.bikerapp.common.util.event.reportInvalidUrl
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.color
import org.koin.java.KoinJavaComponent

/**
 * FLAG_IMMUTABLE exists from API 23; below that this is 0, so OR-ing it into PendingIntent flags
 * changes nothing.
 */
val FLAG_IMMUTABLE_COMPAT: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    PendingIntent.FLAG_IMMUTABLE
} else {
    0
}

fun dialNumberIntent(number: String): Intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$number"))

fun Context.dialSupport() {
    val intent = dialSupportIntent()
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

fun dialSupportIntent(): Intent {
    // The support number is read from AppPreferences on every call, so changes to the preference
    // take effect on the next dial.
    val appPreferences by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    return dialNumberIntent(appPreferences.supportNumber)
}

val gpsSettingsIntent: Intent
    get() = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)

val mobileDataSettingsIntent: Intent
    get() = Intent(Settings.ACTION_DATA_ROAMING_SETTINGS)

fun Context.openInternetSettings(): Boolean {
    // Tries the data-usage screen, then wireless settings, then Wi-Fi settings. Only the first
    // attempt returns true, so false can still mean a fallback screen opened, and a failure of all
    // three is silently ignored.
    try {
        val intent = Intent(Intent.ACTION_MAIN, null)
        val cn =
            ComponentName("com.android.settings", "com.android.settings.Settings\$DataUsageSummaryActivity")
        intent.component = cn
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        return true
    } catch (e: Exception) {
        try {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e1: Exception) {
            try {
                startActivity(
                    Intent(Settings.ACTION_WIFI_SETTINGS).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                )
            } catch (e2: Exception) {

            }
        }

    }
    return false
}

fun String.openAsChromeTab(activity: Activity? = null) {
    val uri = Uri.parse(this)
    uri.openAsChromeTab(activity)
}

fun Uri.openAsChromeTab(activity: Activity? = null) {
    try {
        val context by lazy { KoinJavaComponent.getKoin().get<Context>() }
        val builder = CustomTabsIntent.Builder()
            .setToolbarColor(context.color(com.valdetia.biker.R.color.colorAccent))
            .addDefaultShareMenuItem()
            .setShowTitle(true)

        val customTabsIntent = builder.build()
        // With no activity, the launch uses the Koin context, and starting an activity from
        // outside an activity requires NEW_TASK.
        if (activity == null) {
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        customTabsIntent.launchUrl(activity ?: context, this)
    } catch (e: Exception) {
        // Any failure, whether in building the tab or launching it, is reported together with the
        // URI instead of being thrown.
        @Suppress("CheckResult")
        getEventManager().newEvent().append("OpenExternalLinkFailure")
            .append("Chrome_Tab_Exception").append(toString()).report()
    }
}

fun String.openAsWebPage(view: View) {
    val context by lazy { KoinJavaComponent.getKoin().get<Context>() }
    if (URLUtil.isValidUrl(this)) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            val chooseIntent = Intent.createChooser(intent, context.getString(R.string.choose_browser))
            chooseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Resolution is checked on the inner VIEW intent, because that is what shows whether
            // any browser can open the link.
            if (intent.resolveActivity(context.packageManager) != null)
                context.startActivity(chooseIntent)
            else {
                getEventManager().reportBrowserNotFound(url = this)
                openAsChromeTab()
            }
        } catch (e: Exception) {
            openAsChromeTab()
            getEventManager().reportBrowserNotFound(url = this)
        }
    } else {
        // Invalid URLs are never launched; the user sees an error snackbar on view and the URL is
        // reported.
        view.snackbarError(context.getString(R.string.url_not_valid)).show()
        getEventManager().reportInvalidUrl(this@openAsWebPage)
    }
}
