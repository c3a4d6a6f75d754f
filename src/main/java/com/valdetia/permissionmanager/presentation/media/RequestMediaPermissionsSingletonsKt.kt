/*
 * Holds two fixed composable lambdas for the media permission screen. One lays out the permission
 * title with 16 dp of side padding as a lazy list item. The other renders the bottom sheet from a
 * hard-coded state.
 */
package com.valdetia.permissionmanager.presentation.media

import android.content.Intent
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val itemContent: @Composable LazyItemScope.() -> Unit = {
    PermissionTitle(
        modifier = Modifier.padding(horizontal = 16.dp),
    )
}

/**
 * Builds a fixed state with camera granted and storage and audio not granted, and marks audio as
 * needed. The event and grant handlers are empty, so nothing reacts to them.
 */
internal val bottomSheetContent: @Composable () -> Unit = {
    RequestMediaPermissionsUiState(
        applicationSettingsIntent = Intent(""),
        isStoragePermissionsGranted = false,
        isCameraPermissionGranted = true,
        isAudioRecordingPermissionGranted = false,
    ).let { uiState ->
        RequestMediaPermissionsBottomSheetContent(
            uiState = uiState,
            eventSink = { },
            isAudioRecordingPermissionNeeded = true,
            onPermissionsGranted = { },
        )
    }
}
