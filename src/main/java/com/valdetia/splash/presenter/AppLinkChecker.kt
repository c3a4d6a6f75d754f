/*
 * Tells whether any installed activity can handle an ACTION_VIEW intent for an update source's
 * URI, by querying the PackageManager of the application context.
 */
package com.valdetia.splash.presenter

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.update.model.AppUpdateSource

class AppLinkChecker @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun canOpenLink(source: AppUpdateSource): Boolean {
        val packageManager = context.packageManager
        val intent =
            Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(source.uri)
            }
        
        // MATCH_DEFAULT_ONLY keeps only activities that would answer startActivity with this
        // implicit intent, so an empty list means the link cannot be opened.
        val activities =
            packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY,
            )
        return activities.isNotEmpty()
    }
    
}
