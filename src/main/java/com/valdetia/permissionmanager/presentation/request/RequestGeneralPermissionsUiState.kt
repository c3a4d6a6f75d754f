/*
 * Holds the state of a permission request screen. The Boolean? fields use null for a status not
 * yet checked, PermissionState fields default to NotRequired, and the intents let the screen open
 * settings or resolve mobile services. Two checks summarize the state: whether every nullable
 * status is known, and whether everything counts as granted.
 */
package com.valdetia.permissionmanager.presentation.request

import android.app.PendingIntent
import android.content.Intent
import permission.PermissionState

/**
 * Only the two intents and the provider string have no default, so every construction must supply
 * them.
 */
data class RequestGeneralPermissionsUiState(
    val applicationSettingsIntent: Intent,
    val isLocationPermissionGranted: Boolean? = null,
    val drawOverlayPermission: PermissionState = PermissionState.NotRequired,
    val ignoreBatteryOptimizationIntent: Intent,
    val isIgnoreBatteryOptimizationGranted: Boolean? = null,
    val notificationPermission: PermissionState = PermissionState.NotRequired,
    val startActivityInBackgroundPermission: PermissionState = PermissionState.NotRequired,
    val fullScreenIntentPermission: PermissionState = PermissionState.NotRequired,
    val mobileServicesResolveIntent: PendingIntent? = null,
    val isMobileServicesGranted: Boolean? = null,
    val mobileServicesProvider: String,
    val permissionsInfoUrl: String? = null,
) {
    /**
     * Only the three Boolean? fields can be unknown, so the PermissionState fields do not affect
     * this check.
     */
    fun hasAllStatesKnown(): Boolean {
        return isLocationPermissionGranted != null &&
                isIgnoreBatteryOptimizationGranted != null &&
                isMobileServicesGranted != null
    }

    fun areAllPermissionsGranted(): Boolean {
        // A null Boolean counts as not granted. A PermissionState blocks the result only when it
        // is Responded.NotGranted, so NotRequired and every other state pass. For example, all
        // three Booleans true with every PermissionState NotRequired gives true.
        return isLocationPermissionGranted == true &&
                isIgnoreBatteryOptimizationGranted == true &&
                listOf(
                    drawOverlayPermission,
                    notificationPermission,
                    startActivityInBackgroundPermission,
                    fullScreenIntentPermission,
                ).any { it is PermissionState.Responded.NotGranted }
                    .not() &&
                isMobileServicesGranted == true
    }
}
