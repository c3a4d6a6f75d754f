/*
 * Builds an Intent that opens the system app-details settings screen for this app, naming the app
 * by a package: URI built from the application context's package name.
 */
package com.valdetia.permissionmanager.domain.usecase

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

import android.content.Context
import android.content.Intent
import android.net.Uri

class GetApplicationSettingsIntentUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun createIntent(): Intent {
        return Intent(
            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${context.packageName}")
        )
    }
}
