package com.valdetia.permissionmanager.presentation.media

/**
 * Results of the media permission requests, sent to [RequestMediaPermissionsViewModel.eventSink].
 */
sealed interface MediaPermissionEvent {

    data class CameraPermissionStateChanged(val isGranted: Boolean) : MediaPermissionEvent

    data class AudioRecordingPermissionStateChanged(val isGranted: Boolean) : MediaPermissionEvent

    data class StoragePermissionStateChanged(val isGranted: Boolean) : MediaPermissionEvent
}
