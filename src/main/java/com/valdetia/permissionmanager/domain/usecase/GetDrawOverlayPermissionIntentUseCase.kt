package com.valdetia.permissionmanager.domain.usecase

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class GetDrawOverlayPermissionIntentUseCase(
    private val context: Context
) {
    /**
     * The "package:" URI targets the overlay toggle for this app only.
     */
    fun createIntent(): Intent {
        return Intent(
            android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${context.packageName}")
        )
    }
}
