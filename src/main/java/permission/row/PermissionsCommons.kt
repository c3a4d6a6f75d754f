/*
 * Composable rows that each show one permission or system setting through RequestPermissionRow and
 * connect the row's click to the matching request mechanism. For runtime permissions (camera,
 * audio, storage, location, notification), the first click opens the Accompanist system dialog.
 * Once that dialog has answered, a saveable flag switches later clicks to a settings intent
 * started through an activity-result launcher. For special permissions passed in as
 * PermissionState.Responded, the click launches the NotGranted requestIntent when present and does
 * nothing when Granted. Each result path reports back through an eventSink or callback, so the
 * granted flag each row shows comes from the caller's state, not from local state.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package permission.row

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.rememberPermissionState
import com.valdetia.permissionmanager.presentation.media.MediaPermissionEvent
import com.valdetia.permissionmanager.presentation.media.RequestMediaPermissionsUiState
import com.valdetia.permissionmanager.presentation.request.PermissionRequestEvent
import com.valdetia.permissionmanager.presentation.request.RequestGeneralPermissionsUiState
import permission.PermissionState
import permissions.PermissionStrings

/**
 * Camera row: asks for CAMERA through the system dialog first, then through the app settings
 * screen, and keeps the ui state's camera flag in step with the real status.
 */
@Composable
internal fun RequestCameraPermission(uiState: RequestMediaPermissionsUiState, eventSink: (MediaPermissionEvent) -> Unit) {

    // Set to true only in the dialog callback, so it flips after the first answered request.
    // rememberSaveable keeps it across configuration changes, so a rotated screen still goes to
    // settings instead of the dialog.
    var cameraPermissionStateRequested by rememberSaveable { mutableStateOf(false) }

    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA) { isGranted ->
        cameraPermissionStateRequested = true
        eventSink(MediaPermissionEvent.CameraPermissionStateChanged(isGranted = isGranted))
    }

    // Runs on each composition, so a status changed outside this screen, for example in system
    // settings, is pushed into the ui state on the next recomposition.
    eventSink(MediaPermissionEvent.CameraPermissionStateChanged(isGranted = cameraPermissionState.status.isGranted))

    // The activity result itself is ignored; the grant status is read again from the permission
    // state after the user returns from settings.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        eventSink(MediaPermissionEvent.CameraPermissionStateChanged(isGranted = cameraPermissionState.status.isGranted))
    }

    // The granted value comes from uiState, not from cameraPermissionState, so the row shows only
    // what the event sink has stored.
    RequestPermissionRow(
        granted = uiState.isCameraPermissionGranted,
        title = stringResource(PermissionStrings.label_camera_permission),
        description = stringResource(PermissionStrings.message_camera_permission_reason),
        hint = stringResource(PermissionStrings.label_permit),
        onRequestPermissionClick = {
            if (!cameraPermissionStateRequested) {
                cameraPermissionState.launchPermissionRequest()
            } else {
                // Used once the dialog has already answered, because the system may no longer show
                // the dialog after a denial; the user can still grant the permission in app
                // settings.
                cameraPermissionLauncher.launch(uiState.applicationSettingsIntent)
            }
        },
        modifier = Modifier.testTag("requestCameraPermission")
    )
}

/**
 * Audio row: same dialog-then-settings flow as the camera row, applied to RECORD_AUDIO and
 * reported as AudioRecordingPermissionStateChanged.
 */
@Composable
internal fun RequestAudioPermission(uiState: RequestMediaPermissionsUiState, eventSink: (MediaPermissionEvent) -> Unit) {

    // Becomes true after the first dialog answer, which sends later clicks to the settings intent.
    var audioPermissionStateRequested by rememberSaveable { mutableStateOf(false) }

    val audioPermissionState = rememberPermissionState(Manifest.permission.RECORD_AUDIO) { isGranted ->
        audioPermissionStateRequested = true
        eventSink(MediaPermissionEvent.AudioRecordingPermissionStateChanged(isGranted = isGranted))
    }

    // Re-reports the current RECORD_AUDIO status on each composition.
    eventSink(MediaPermissionEvent.AudioRecordingPermissionStateChanged(audioPermissionState.status.isGranted))

    val audioPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        eventSink(MediaPermissionEvent.AudioRecordingPermissionStateChanged(audioPermissionState.status.isGranted))
    }

    RequestPermissionRow(
        granted = uiState.isAudioRecordingPermissionGranted,
        title = stringResource(PermissionStrings.label_audio_permission),
        description = stringResource(PermissionStrings.message_audio_permission_reason),
        hint = stringResource(PermissionStrings.label_permit),
        onRequestPermissionClick = {
            if (!audioPermissionStateRequested) {
                audioPermissionState.launchPermissionRequest()
            } else {
                audioPermissionLauncher.launch(uiState.applicationSettingsIntent)
            }
        }
    )
}

/**
 * Storage row: requests READ and WRITE external storage together and treats the pair as one grant.
 */
@Composable
internal fun RequestStoragePermission(uiState: RequestMediaPermissionsUiState, eventSink: (MediaPermissionEvent) -> Unit) {

    var storagePermissionStateRequested by rememberSaveable { mutableStateOf(false) }

    val storagePermissionState = rememberMultiplePermissionsState(permissions = listOf(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )) { permissions ->
        storagePermissionStateRequested = true
        // An event is sent only when every requested permission came back true. For example,
        // {READ=true, WRITE=false} contains false, so nothing is sent here and the
        // composition-time report below supplies the status.
        if (!permissions.values.contains(false)) {
            eventSink(MediaPermissionEvent.StoragePermissionStateChanged(isGranted = true))
        }
    }

    // allPermissionsGranted is true only when both storage permissions are granted, so a single
    // grant still reports false.
    eventSink(MediaPermissionEvent.StoragePermissionStateChanged(isGranted = storagePermissionState.allPermissionsGranted))

    val storagePermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        eventSink(MediaPermissionEvent.StoragePermissionStateChanged(isGranted = storagePermissionState.allPermissionsGranted))
    }

    RequestPermissionRow(
        granted = uiState.isStoragePermissionsGranted,
        title = stringResource(PermissionStrings.label_storage_permission),
        description = stringResource(PermissionStrings.message_storage_permission_reason),
        hint = stringResource(PermissionStrings.label_permit),
        onRequestPermissionClick = {
            if (!storagePermissionStateRequested) {
                storagePermissionState.launchMultiplePermissionRequest()
            } else {
                storagePermissionLauncher.launch(uiState.applicationSettingsIntent)
            }
        }
    )
}

/**
 * Notification row, driven by a PermissionState.Responded from the caller. Every result path calls
 * onGrantedChange without a value, so the caller must work out the new status itself.
 */
@Composable
internal fun NotificationPermissionRequest(permission: PermissionState.Responded, onGrantedChange: () -> Unit) {

    var notificationPermissionStateRequested by rememberSaveable { mutableStateOf(false) }

    val notificationPermissionState = rememberPermissionState(permission = Manifest.permission.POST_NOTIFICATIONS) { granted ->
        notificationPermissionStateRequested = true
        // Called whatever the dialog answer was.
        onGrantedChange()
    }

    val notificationPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onGrantedChange()
    }

    // Only the Granted case counts as granted; every NotGranted value shows the row as not
    // granted.
    val isPermissionGranted = permission is PermissionState.Responded.Granted
    RequestPermissionRow(
        granted = isPermissionGranted,
        title = stringResource(PermissionStrings.label_notification_permission),
        description = stringResource(PermissionStrings.message_notification_permission_reason),
        hint = stringResource(PermissionStrings.label_permit),
        onRequestPermissionClick = when (permission) {
            // A granted row gets a no-op click handler, so tapping it does nothing.
            PermissionState.Responded.Granted -> {{}}
            is PermissionState.Responded.NotGranted -> {
                {
                    // After the first dialog answer, clicks use the caller's requestIntent; if
                    // that intent is null, the click does nothing.
                    if (notificationPermissionStateRequested) {
                        permission.requestIntent?.let { notificationPermissionLauncher.launch(it) }
                    } else {
                        notificationPermissionState.launchPermissionRequest()
                    }
                }
            }
        },
        modifier = Modifier.testTag("request_notification_permission")
    )
}

/**
 * Row for starting activities from the background. There is no system dialog here, only the intent
 * carried by the NotGranted state.
 */
@Composable
internal fun StartActivityInBackgroundPermissionRequest(
    permission: PermissionState.Responded,
    onAttemptForGranting: () -> Unit,
    onGrantedChange: () -> Unit
) {
    val backgroundPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onGrantedChange()
    }

    val isPermissionGranted = permission is PermissionState.Responded.Granted
    RequestPermissionRow(
        granted = isPermissionGranted,
        title = stringResource(PermissionStrings.start_activity_in_background),
        description = stringResource(PermissionStrings.start_activity_in_background_reason),
        hint = stringResource(PermissionStrings.label_permit),
        onRequestPermissionClick = when (permission) {
            PermissionState.Responded.Granted -> {{}}
            is PermissionState.Responded.NotGranted -> {
                {
                    // Called before the launch and even when requestIntent is null, so the caller
                    // learns about every attempt, including ones that open nothing.
                    onAttemptForGranting()
                    permission.requestIntent?.let { backgroundPermissionLauncher.launch(it) }
                }
            }
        },
        modifier = Modifier.testTag("request_start_activity_permission")
    )
}

/**
 * Full-screen intent row: a NotGranted click launches its requestIntent, and the return from that
 * screen triggers onGrantedChange.
 */
@Composable
internal fun FullScreenIntentPermissionRequest(permission: PermissionState.Responded, onGrantedChange: () -> Unit) {
    val backgroundPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onGrantedChange()
    }

    RequestPermissionRow(
        granted = permission is PermissionState.Responded.Granted,
        title = stringResource(PermissionStrings.label_full_screen_intent_permission),
        description = stringResource(PermissionStrings.message_full_screen_intent_permission_reason),
        hint = stringResource(PermissionStrings.label_permit),
        onRequestPermissionClick = when (permission) {
            PermissionState.Responded.Granted -> {{}}
            is PermissionState.Responded.NotGranted -> {
                {
                    permission.requestIntent?.let { backgroundPermissionLauncher.launch(it) }
                }
            }
        },
        modifier = Modifier.testTag("request_full_screen_intent_permission")
    )
}

/**
 * Overlay row with the same shape: launch the NotGranted intent if present and notify the caller
 * when the user comes back.
 */
@Composable
internal fun DrawOverlayPermissionRequest(permission: PermissionState.Responded, onGrantedChange: () -> Unit) {
    val overlayPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onGrantedChange()
    }

    val isPermissionGranted = permission is PermissionState.Responded.Granted
    RequestPermissionRow(
        granted = isPermissionGranted,
        title = stringResource(PermissionStrings.label_draw_overlay_permission),
        description = stringResource(PermissionStrings.message_draw_overlay_permission_reason),
        hint = stringResource(PermissionStrings.label_permit),
        onRequestPermissionClick = when (permission) {
            PermissionState.Responded.Granted -> {{}}
            is PermissionState.Responded.NotGranted -> {
                {
                    permission.requestIntent?.let { overlayPermissionLauncher.launch(it) }
                }
            }
        },
        modifier = Modifier.testTag("request_overlay_permission")
    )
}

// Batteries
@Composable
internal fun RequestIgnoreBatteryOptimization(uiState: RequestGeneralPermissionsUiState,
                                              eventSink: (PermissionRequestEvent) -> Unit) {
    // Each return from the battery settings screen sends a state-changed event without a value, so
    // the receiver has to check the current setting again.
    val ignoreBatteryOptimizationPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        eventSink(PermissionRequestEvent.BatteryOptimizationPermissionStateChanged)
    }

    RequestPermissionRow(
        granted = uiState.isIgnoreBatteryOptimizationGranted,
        title = stringResource(PermissionStrings.label_battery_optimization_ignorance_permission),
        description = stringResource(PermissionStrings.message_battery_optimization_ignorance_permission),
        hint = stringResource(PermissionStrings.label_i_will_disable),
        onRequestPermissionClick = {
            try {
                // launch can throw, for example ActivityNotFoundException when no activity handles
                // the intent. The catch turns that into a failure event instead of a crash.
                ignoreBatteryOptimizationPermissionLauncher.launch(uiState.ignoreBatteryOptimizationIntent)
            } catch (e: Exception) {
                // The settings screen could not be opened
                eventSink(PermissionRequestEvent.BatteryOptimizationPermissionFailWithException)
            }
        },
        modifier = Modifier.testTag("request_ignore_battery_optimization")
    )
}

/**
 * Mobile services row. It uses the IntentSender contract because the resolution arrives as a
 * PendingIntent-style sender rather than a plain Intent.
 */
@Composable
internal fun MobileServicesAvailability(uiState: RequestGeneralPermissionsUiState, eventSink: (PermissionRequestEvent) -> Unit) {
    val availabilityRequestLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        // Sends LocationSettingsStateChanged on return, whatever the resolution result was.
        eventSink(PermissionRequestEvent.LocationSettingsStateChanged)
    }

    RequestPermissionRow(
        granted = uiState.isMobileServicesGranted,
        title = stringResource(PermissionStrings.label_availability_permission, uiState.mobileServicesProvider),
        description = stringResource(PermissionStrings.message_availability_permission_reason),
        hint = stringResource(PermissionStrings.label_i_will_update),
        onRequestPermissionClick = {
            uiState.mobileServicesResolveIntent?.let {
                // Runs only when uiState has a resolve intent; with null, the click does nothing.
                availabilityRequestLauncher.launch(IntentSenderRequest.Builder(it).build())
            }
        }
    )
}

/**
 * Location row: requests fine and coarse location together, uses the same dialog-then-settings
 * flow, and also calls locationPermissionGranted after a full grant.
 */
@Composable
internal fun RequestLocationPermission(uiState: RequestGeneralPermissionsUiState,
                                       locationPermissionGranted: () -> Unit,
                                       eventSink: (PermissionRequestEvent) -> Unit) {

    // Saved flag that becomes true after the first dialog answer, sending later clicks to app
    // settings.
    var locationPermissionStateRequested by rememberSaveable { mutableStateOf(false) }

    val locationPermissionState = rememberMultiplePermissionsState(permissions = listOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION
    )) { permissions ->
        locationPermissionStateRequested = true
        // Both permissions must come back true; granting only coarse location sends neither the
        // event nor the callback.
        if (!permissions.values.contains(false)) {
            eventSink(PermissionRequestEvent.LocationPermissionStateChanged(isGranted = true))
            // Called only from the dialog path, after the event, so the caller's follow-up runs
            // once the ui state has been told about the grant; returning from settings does not
            // call it.
            locationPermissionGranted()
        }
    }

    // Reported on each composition; allPermissionsGranted needs both fine and coarse, so coarse
    // alone reports false.
    eventSink(PermissionRequestEvent.LocationPermissionStateChanged(isGranted = locationPermissionState.allPermissionsGranted))

    val locationPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        eventSink(PermissionRequestEvent.LocationPermissionStateChanged(isGranted = locationPermissionState.allPermissionsGranted))
    }

    RequestPermissionRow(
        granted = uiState.isLocationPermissionGranted,
        title = stringResource(PermissionStrings.label_location_permission),
        description = stringResource(PermissionStrings.message_location_permission_reason),
        hint = stringResource(PermissionStrings.label_permit),
        onRequestPermissionClick = {
            if (!locationPermissionStateRequested) {
                locationPermissionState.launchMultiplePermissionRequest()
            } else {
                locationPermissionLauncher.launch(uiState.applicationSettingsIntent)
            }
        },
        modifier = Modifier.testTag("request_location_permission")
    )
}
