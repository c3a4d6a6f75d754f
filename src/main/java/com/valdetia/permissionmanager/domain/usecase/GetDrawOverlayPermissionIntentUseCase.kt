/*
 * Builds an Intent for the system screen where the user lets this app draw over other apps, naming
 * the app by a package: URI of its own package name.
 */
package com.valdetia.permissionmanager.domain.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Intent
import android.net.Uri

internal class GetDrawOverlayPermissionIntentUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun createIntent(): Intent {
        return Intent(
            android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${context.packageName}")
        )
    }
}
