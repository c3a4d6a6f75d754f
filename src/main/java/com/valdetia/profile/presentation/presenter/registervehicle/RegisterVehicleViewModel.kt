/*
 * Drives the register-vehicle screen, which is created through an assisted factory that supplies
 * the vehicle type. The state starts with isLoading set, and init records at once whether camera
 * permission is denied. UI events arrive through eventSink. OpenUploadSchema reads the signed-in
 * account and the server environment and stores a Bundle of tokens and URLs in the state.
 * SetLoading and RefreshCameraPermission update flags, and ClearError sets the bundle back to
 * null.
 */
package com.valdetia.profile.presentation.presenter.registervehicle

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.valdetia.account.domain.usecase.GetUserAccountUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.http.environment.GetSelectedServerEnvironmentUseCase
import com.valdetia.permissionmanager.domain.usecase.IsCameraPermissionGrantedUseCase
import com.valdetia.profile.domain.model.Type
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RegisterVehicleViewModel @AssistedInject constructor(
    @Assisted
    private val vehicleType: Type,
    private val getUserAccount: GetUserAccountUseCase,
    private val getSelectedServerEnvironment: GetSelectedServerEnvironmentUseCase,
    private val isCameraPermissionGrantedUseCase: IsCameraPermissionGrantedUseCase,
) : BaseViewModel<RegisterVehicleUiState>(RegisterVehicleUiState(isLoading = true, vehicleType = vehicleType)) {

    /**
     * Init blocks and property initializers run in declaration order, so this runs before
     * eventSink is assigned. That is harmless, because refreshCameraPermission uses only the
     * injected use case.
     */
    init {
        refreshCameraPermission()
    }

    val eventSink: (RegisterVehicleEvent) -> Unit = ::handleEvent

    /**
     * The state keeps the negation of the grant check. Calling this again on
     * RefreshCameraPermission makes the flag follow the current grant.
     */
    private fun refreshCameraPermission() {
        _uiState.update {
            it.copy(
                cameraPermissionDenied = !isCameraPermissionGrantedUseCase(),
            )
        }
    }

    private fun handleEvent(event: RegisterVehicleEvent) {
        when (event) {
            is RegisterVehicleEvent.OpenUploadSchema -> {
                viewModelScope.launch {
                    createRegisterVehicleBundle(
                        event.vehicleType,
                        event.hasLicense
                    )
                }
            }
            is RegisterVehicleEvent.SetLoading -> {
                _uiState.update {
                    it.copy(
                        isLoading = event.isLoading,
                    )
                }
            }
            is RegisterVehicleEvent.RefreshCameraPermission -> {
                refreshCameraPermission()
            }
            is RegisterVehicleEvent.ClearError -> {
                clearError()
            }
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
    }

    /**
     * Only the bundle is reset. The loading and permission flags keep their values.
     */
    private fun clearError() {
        _uiState.update {
            it.copy(
                bundle = null
            )
        }
    }

    private suspend fun createRegisterVehicleBundle(
        type: Type,
        hasLicense: Boolean
    ) {
        // With no signed-in account the method returns without touching state, so any earlier
        // bundle stays in place.
        val account = getUserAccount() ?: return
        val token = account.token
        val serverEnvironment = getSelectedServerEnvironment()
        // Every occurrence of the literal "service_name" in the environment URL is replaced with
        // "biker".
        val baseUrl = serverEnvironment.url.replace("service_name", "biker")
        _uiState.update {
            it.copy(
                bundle = bundleOf(
                    "token" to token.accessToken,
                    "refreshToken" to token.refreshToken,
                    "baseUrl" to baseUrl,
                    "contentUrl" to "${baseUrl}v1/drivers/vehicles/${type.name.lowercase()}/upload-schema?hasLicense=$hasLicense",
                    "refreshUrl" to baseUrl,
                    "bikerId" to account.bikerId.value
                )
            )
        }
    }

    /**
     * Dependency injection supplies the other constructor parameters, and callers pass only
     * vehicleType through create.
     */
    @AssistedFactory
    interface Factory {
        fun create(vehicleType: Type): RegisterVehicleViewModel
    }
}
