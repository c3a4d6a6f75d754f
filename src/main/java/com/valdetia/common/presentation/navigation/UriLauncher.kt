/*
 * Opens the URI in a Custom Tab that shows the page title, swallowing any exception from building
 * or launching it.
 */
package com.valdetia.common.presentation.navigation

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

fun Uri.openCustomTab(context: Context) {
    try {
        val tab = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .build()
        tab.launchUrl(context, this)
    } catch (t: Exception) {
        // Launch failures are ignored.
    }
}
