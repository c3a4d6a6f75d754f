/*
 * Builds the Intent that asks the system to let this app ignore battery optimizations, naming the
 * app by a package: URI of its own package name.
 */
package com.valdetia.permissionmanager.domain.usecase

import javax.inject.Inject

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext

internal class GetRequestIgnoreBatteryOptimizationsIntentUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun createIntent(): Intent {
        return Intent(
            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
            Uri.parse("package:${context.packageName}")
        )
    }
}
