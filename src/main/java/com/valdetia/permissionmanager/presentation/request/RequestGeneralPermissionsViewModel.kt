/*
 * Holds and refreshes the state of a screen that asks the user for several permissions and
 * settings. The constructor fills the synchronous fields of RequestGeneralPermissionsUiState. The
 * init block then launches two jobs in apiCallScope: one reads the location result and the overlay
 * and background-start statuses, the other fetches remote config for the permissions info link.
 * After that, the UI sends PermissionRequestEvent values through eventSink, and each event rereads
 * one status and copies it into _uiState.
 */
package com.valdetia.permissionmanager.presentation.request

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.location.domain.usecase.GetCurrentLocationUseCase
import com.valdetia.location.domain.usecase.GetLocationTagUseCase
import com.valdetia.permissionmanager.domain.usecase.GetApplicationSettingsIntentUseCase
import com.valdetia.permissionmanager.domain.usecase.GetDrawOverlayPermissionStatusUseCase
import com.valdetia.permissionmanager.domain.usecase.GetFullScreenIntentPermissionStatusUseCase
import com.valdetia.permissionmanager.domain.usecase.GetRequestIgnoreBatteryOptimizationsIntentUseCase
import com.valdetia.permissionmanager.domain.usecase.GetStartActivityInBackgroundPermissionStatusUseCase
import com.valdetia.permissionmanager.domain.usecase.IsBatteryOptimizationIgnoredUseCase
import com.valdetia.permissionmanager.domain.usecase.NotificationPermissionStateUseCase
import com.valdetia.permissionmanager.domain.usecase.ResetPermissionAttemptsUseCase
import com.valdetia.permissionmanager.domain.usecase.UpdateStartActivityInBackgroundPermissionAttemptsUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import location2.ProviderResult
import app.location.huawei.ResolvableExceptionHandler

/**
 * Only updateStartActivityInBackgroundPermissionAttempts is stored as a property. The other use
 * cases stay constructor parameters, read by the initial state and captured by the init block and
 * the eventSink lambda.
 */
@HiltViewModel
internal class RequestGeneralPermissionsViewModel @Inject constructor(
    getNotificationPermissionStatus: NotificationPermissionStateUseCase,
    getFullScreenIntentPermissionStatus: GetFullScreenIntentPermissionStatusUseCase,
    getStartActivityInBackgroundPermissionStatus: GetStartActivityInBackgroundPermissionStatusUseCase,
    getDrawOverlayPermissionStatusUseCase: GetDrawOverlayPermissionStatusUseCase,
    isBatteryOptimizationIgnoredUseCase: IsBatteryOptimizationIgnoredUseCase,
    getIgnoreBatteryOptimizationIntentUseCase: GetRequestIgnoreBatteryOptimizationsIntentUseCase,
    getApplicationSettingsIntentUseCase: GetApplicationSettingsIntentUseCase,
    enableLocationSettingsUseCase: GetCurrentLocationUseCase,
    getLocationProviderNameUseCase: GetLocationTagUseCase,
    getRemoteConfigUseCase: FetchRemoteConfigUseCase,
    bypassIgnoreBatteryOptimizationUseCase: ResetPermissionAttemptsUseCase,
    private val updateStartActivityInBackgroundPermissionAttempts: UpdateStartActivityInBackgroundPermissionAttemptsUseCase,
) : BaseViewModel2<RequestGeneralPermissionsUiState>(
    initialState = RequestGeneralPermissionsUiState(
        applicationSettingsIntent = getApplicationSettingsIntentUseCase.createIntent(),
        ignoreBatteryOptimizationIntent = getIgnoreBatteryOptimizationIntentUseCase.createIntent(),
        isIgnoreBatteryOptimizationGranted = isBatteryOptimizationIgnoredUseCase(),
        notificationPermission = getNotificationPermissionStatus.getNotificationPermissionState(),
        fullScreenIntentPermission = getFullScreenIntentPermissionStatus.getStatus(),
        mobileServicesProvider = getLocationProviderNameUseCase.getTag(),
    )
) {
    // The two jobs run independently, so their updates may land in either order. Each copies only
    // its own fields, so neither overwrites the other's result.
    init {
        apiCallScope.launch {
            val location = enableLocationSettingsUseCase.getLocation()

            // The statuses are read inside the update lambda. MutableStateFlow.update reruns that
            // lambda when another update races it, so these calls can run more than once.
            _uiState.update {
                it.copy(
                    drawOverlayPermission = getDrawOverlayPermissionStatusUseCase.getStatus(),
                    isMobileServicesGranted = location is ProviderResult.Success,
                    mobileServicesResolveIntent = (location as? ProviderResult.Failure)?.run {
                        // A Failure passes its exception to ResolvableExceptionHandler. For a
                        // Success, the as? cast yields null, so mobileServicesResolveIntent is set
                        // to null.
                        ResolvableExceptionHandler.resolveException(exception)
                    },
                    startActivityInBackgroundPermission = getStartActivityInBackgroundPermissionStatus()
                )
            }
        }
        apiCallScope.launch {
            val config = getRemoteConfigUseCase.fetch()

            _uiState.update {
                // Only the permissions info URL is taken from the fetched config.
                it.copy(permissionsInfoUrl = config.remoteUrls.permissionsInfo)
            }
        }
    }

    // Some events update state at once on the caller's thread, while others launch in apiCallScope
    // and update later. The UI may therefore see a change only after the call returns.
    val eventSink: (PermissionRequestEvent) -> Unit = {
        when(it) {
            is PermissionRequestEvent.DrawOverlayPermissionStateChanged -> {
                apiCallScope.launch {
                    _uiState.update { state ->
                        state.copy(
                            drawOverlayPermission = getDrawOverlayPermissionStatusUseCase.getStatus()
                        )
                    }
                }
            }
            is PermissionRequestEvent.LocationSettingsStateChanged -> {
                apiCallScope.launch {
                    // Only the granted flag is refreshed here. mobileServicesResolveIntent keeps
                    // the value set in init.
                    _uiState.update { state ->
                        state.copy(
                            isMobileServicesGranted = enableLocationSettingsUseCase.getLocation() is ProviderResult.Success,
                        )
                    }
                }
            }
            is PermissionRequestEvent.LocationPermissionStateChanged -> _uiState.update { state ->
                state.copy(isLocationPermissionGranted = it.isGranted)
            }

            is PermissionRequestEvent.FullScreenIntentPermissionStateChanged -> _uiState.update {
                // Rereads the status from the use case rather than taking it from the event.
                it.copy(fullScreenIntentPermission = getFullScreenIntentPermissionStatus.getStatus())
            }

            is PermissionRequestEvent.BatteryOptimizationPermissionFailWithException -> {
                apiCallScope.launch {
                    // Attempts are reset before the flag is set. The flag becomes true without
                    // rechecking the real battery optimization status, so after this exception the
                    // screen treats the permission as granted.
                    bypassIgnoreBatteryOptimizationUseCase.resetAttempts()
                    _uiState.update { state ->
                        state.copy(
                            isIgnoreBatteryOptimizationGranted = true
                        )
                    }
                }
            }
            is PermissionRequestEvent.BatteryOptimizationPermissionStateChanged -> _uiState.update {
                // A synchronous recheck. Unlike the exception path, this can set the flag back to
                // false.
                it.copy(isIgnoreBatteryOptimizationGranted = isBatteryOptimizationIgnoredUseCase())
            }
            is PermissionRequestEvent.NotificationPermissionStateChanged -> _uiState.update {
                it.copy(
                    notificationPermission = getNotificationPermissionStatus.getNotificationPermissionState()
                )
            }
            is PermissionRequestEvent.StartActivityInBackgroundPermissionStatusChanged -> {
                apiCallScope.launch {
                    // The status is fetched before update so the call runs only once, outside the
                    // lambda that update may retry.
                    val startActivityInBackgroundPermissionStatus = getStartActivityInBackgroundPermissionStatus()

                    _uiState.update { state ->
                        state.copy(
                            startActivityInBackgroundPermission = startActivityInBackgroundPermissionStatus
                        )
                    }
                }
            }
            is PermissionRequestEvent.AttemptForStartActivityInBackgroundPermission -> {
                apiCallScope.launch {
                    // Passes the status last stored in state. If a StatusChanged job is still
                    // running, the older value is used.
                    updateStartActivityInBackgroundPermissionAttempts(uiState.value.startActivityInBackgroundPermission)
                }
            }
        }
    }

    // Left empty, so errors reported through this hook change no state.
    override fun handleApiCallError(error: ApiCallError) {
        // API call errors are ignored on this screen.
    }
}
