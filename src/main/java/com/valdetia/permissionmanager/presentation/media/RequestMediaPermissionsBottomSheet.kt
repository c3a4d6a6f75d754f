/*
 * Shows a bottom sheet that asks for storage, camera and audio permissions. The stateful entry
 * point collects UI state from a Hilt-provided view model and hands it, with the model's event
 * sink, to a stateless content composable. The content builds one permission row per needed
 * permission, and each row sends its events back through the sink. When the state shows every
 * required grant, the caller's onPermissionsGranted callback is called with true.
 */
package com.valdetia.permissionmanager.presentation.media

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BuildCircle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.ValdeTiaTheme as AppTheme
import permission.row.RequestAudioPermission as requestAudioPermission
import permission.row.RequestCameraPermission as requestCameraPermission
import permission.row.RequestStoragePermission as requestStoragePermission
import permissions.PermissionStrings

@Composable
internal fun RequestMediaPermissionsBottomSheet(
    isAudioRecordingPermissionNeeded: Boolean,
    onPermissionsGranted: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: RequestMediaPermissionsViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so the sheet only receives state while its owner is at
    // least started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    RequestMediaPermissionsBottomSheetContent(
        uiState = state,
        eventSink = viewModel.eventSink,
        isAudioRecordingPermissionNeeded = isAudioRecordingPermissionNeeded,
        onPermissionsGranted = onPermissionsGranted,
        modifier = modifier
    )
}

@Composable
internal fun RequestMediaPermissionsBottomSheetContent(
    uiState: RequestMediaPermissionsUiState,
    eventSink: (MediaPermissionEvent) -> Unit,
    isAudioRecordingPermissionNeeded: Boolean,
    onPermissionsGranted: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Audio counts as satisfied when the caller does not need it. For example, with
    // isAudioRecordingPermissionNeeded false and storage and camera granted, the callback fires
    // even though audio was never granted.
    if (
        uiState.isStoragePermissionsGranted &&
        uiState.isCameraPermissionGranted &&
        (uiState.isAudioRecordingPermissionGranted || isAudioRecordingPermissionNeeded.not())
    ) {
        // Because the key is Unit, the effect runs once while this branch stays in composition. If
        // the condition turns false and then true again, the effect re-enters composition and
        // calls the callback again.
        LaunchedEffect(Unit) {
            onPermissionsGranted(true)
        }
    }

    LazyColumn(modifier = modifier) {
        item {
            PermissionTitle()
        }
        // The storage row appears only on API 29 (Q) and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            item {
                requestStoragePermission(uiState = uiState, eventSink = eventSink)
                HorizontalDivider()
            }
        }
        item {
            requestCameraPermission(uiState = uiState, eventSink = eventSink)
            HorizontalDivider()
        }
        // The audio row is added only when the caller asks for it, which matches the audio clause
        // of the grant check above.
        if (isAudioRecordingPermissionNeeded) {
            item {
                requestAudioPermission(uiState = uiState, eventSink = eventSink)
                HorizontalDivider()
            }
        }
    }
}

@Composable
internal fun PermissionTitle(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The end padding is applied inside the 48dp size, so the icon is drawn in about 40dp and
        // 8dp is left as a gap before the title.
        Icon(
            imageVector = Icons.Rounded.BuildCircle,
            contentDescription = "Permissions required",
            modifier = Modifier
                .size(48.dp)
                .padding(end = 8.dp),
            tint = AppTheme.colorScheme.iconTint
        )
        Text(
            text = stringResource(id = PermissionStrings.label_permission_title),
            color = AppTheme.colorScheme.textPrimary,
            style = AppTheme.legacyTypography.titleLarge.copy(fontWeight = FontWeight.Bold)
        )
    }
}
