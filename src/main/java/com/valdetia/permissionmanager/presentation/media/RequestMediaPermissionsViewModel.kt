/*
 * Holds the media permission screen state and updates it from UI events. Four injected use cases
 * compute the initial state once, at construction. After that, only handleEvent changes it, and
 * each event replaces a single granted flag through update on the shared _uiState flow. Errors
 * from API calls leave the state untouched.
 */
package com.valdetia.permissionmanager.presentation.media

import android.os.Build
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.permissionmanager.domain.usecase.GetApplicationSettingsIntentUseCase
import com.valdetia.permissionmanager.domain.usecase.IsPermissionBlockedUseCase
import com.valdetia.permissionmanager.domain.usecase.IsPermissionEnabledUseCase
import com.valdetia.permissionmanager.domain.usecase.IsPermissionReadyUseCase
import kotlinx.coroutines.flow.update
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The camera flag starts from isBlocked() and the audio flag from isEnabled(). Storage combines
 * isReady() with the SDK check, so on API 29 (Q) the storage flag depends only on isReady().
 */
@HiltViewModel
internal class RequestMediaPermissionsViewModel @Inject constructor(
    getApplicationSettingsIntentUseCase: GetApplicationSettingsIntentUseCase,
    isCameraPermissionGrantedUseCase: IsPermissionBlockedUseCase,
    isAudioRecordingPermissionGrantedUseCase: IsPermissionEnabledUseCase,
    isStoragePermissionsGrantedUseCase: IsPermissionReadyUseCase,
) : BaseViewModel2<RequestMediaPermissionsUiState>(
    initialState = RequestMediaPermissionsUiState(
        applicationSettingsIntent = getApplicationSettingsIntentUseCase.createIntent(),
        isCameraPermissionGranted = isCameraPermissionGrantedUseCase.isBlocked(),
        isAudioRecordingPermissionGranted = isAudioRecordingPermissionGrantedUseCase.isEnabled(),
        // Storage is treated as granted on API levels above Q.
        isStoragePermissionsGranted = isStoragePermissionsGrantedUseCase.isReady() ||
            Build.VERSION.SDK_INT > Build.VERSION_CODES.Q,
    )
) {

    /**
     * Exposed as a property so composables can take it as a plain callback while handleEvent stays
     * private.
     */
    val eventSink: (MediaPermissionEvent) -> Unit = { event ->
        handleEvent(event)
    }

    /**
     * API call errors are ignored and cause no state change.
     */
    override fun handleApiCallError(error: ApiCallError) = Unit

    private fun handleEvent(event: MediaPermissionEvent) {
        // Each branch copies the current state and overwrites one flag with event.isGranted, so
        // the other flags and the intent keep their values. update reruns the lambda if the state
        // changes concurrently.
        when (event) {

            is MediaPermissionEvent.CameraPermissionStateChanged ->
                _uiState.update { uiState ->
                    uiState.copy(isCameraPermissionGranted = event.isGranted)
                }

            is MediaPermissionEvent.AudioRecordingPermissionStateChanged ->
                _uiState.update { uiState ->
                    uiState.copy(isAudioRecordingPermissionGranted = event.isGranted)
                }

            is MediaPermissionEvent.StoragePermissionStateChanged ->
                _uiState.update { uiState ->
                    uiState.copy(isStoragePermissionsGranted = event.isGranted)
                }

        }
    }
}
