/*
 * Immutable snapshot of the media permission screen: the settings intent plus one granted flag per
 * permission group.
 */
package com.valdetia.permissionmanager.presentation.media

import android.content.Intent

internal data class RequestMediaPermissionsUiState(
    val applicationSettingsIntent: Intent,
    val isStoragePermissionsGranted: Boolean,
    val isCameraPermissionGranted: Boolean,
    val isAudioRecordingPermissionGranted: Boolean
)
