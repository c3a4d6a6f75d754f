/*
 * Builds an Intent for the system screen where the user lets this app use full-screen intents,
 * naming the app by a package: URI of its own package name.
 */
package com.valdetia.permissionmanager.domain.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Intent
import android.net.Uri

internal class GetFullScreenIntentPermissionIntentUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun createIntent(): Intent {
        return Intent(
            android.provider.Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT,
            Uri.parse("package:${context.packageName}")
        )
    }
}
