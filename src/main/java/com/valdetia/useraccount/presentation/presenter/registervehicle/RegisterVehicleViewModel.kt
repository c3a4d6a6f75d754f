/*
 * Keeps the vehicle-registration screen state and turns UI events into changes to it. An assisted
 * factory supplies the vehicle type, and the use cases are injected. The camera-permission flag is
 * set at creation and again on CheckMediaPermissions. On request, a bundle of stored credentials
 * and server URLs is put into the state, and BundleCaptured clears it.
 */
package com.valdetia.useraccount.presentation.presenter.registervehicle

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.valdetia.account.domain.usecase.GetUserAccountUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.http.environment.GetSelectedServerEnvironmentUseCase
import com.valdetia.permissionmanager.domain.usecase.IsPermissionBlockedUseCase
import com.valdetia.useraccount.presentation.presenter.registervehicle.RegisterVehicleEvent.BundleCaptured
import com.valdetia.useraccount.presentation.presenter.registervehicle.RegisterVehicleEvent.CheckMediaPermissions
import com.valdetia.useraccount.presentation.presenter.registervehicle.RegisterVehicleEvent.CreateRegisterVehicleIntentBundle
import com.valdetia.useraccount.presentation.presenter.registervehicle.RegisterVehicleEvent.LicenseRequirementChange
import dagger.assisted.Assisted
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The initial state requires a license, while the permission flag stays null until init runs.
 */
@HiltViewModel(assistedFactory = RegisterVehicleViewModel.Factory::class)
class RegisterVehicleViewModel @AssistedInject constructor(
    @Assisted private val vehicleType: VehicleType,
    private val getUserAccount: GetUserAccountUseCase,
    private val getSelectedServerEnvironment: GetSelectedServerEnvironmentUseCase,
    private val isCameraPermissionGrantedUseCase: IsPermissionBlockedUseCase,
) : BaseViewModel<RegisterVehicleUiState>(
    initialState = RegisterVehicleUiState(
        vehicleType = vehicleType,
        isLicenseRequired = true,
    ),
) {

    init {
        updateCameraPermissionState()
    }

    /**
     * Only the bundle request suspends, so it runs in viewModelScope and is cancelled if the
     * ViewModel is cleared.
     */
    val eventSink: (RegisterVehicleEvent) -> Unit = { event ->
        when (event) {
            is LicenseRequirementChange -> _uiState.update { state ->
                state.copy(isLicenseRequired = event.isLicenseRequired)
            }

            is CreateRegisterVehicleIntentBundle -> viewModelScope.launch {
                // The URL uses the event's vehicle type, not the one given at construction, which
                // only feeds the state.
                createRegisterVehicleBundle(
                    vehicleType = event.vehicleType,
                    hasLicense = event.hasLicense,
                )
            }

            CheckMediaPermissions -> updateCameraPermissionState()

            BundleCaptured -> resetState()
        }
    }

    private fun updateCameraPermissionState() {
        // The flag is true only when the use case reports the permission as not blocked, and
        // update may rerun this lambda under contention.
        _uiState.update { currentState ->
            currentState.copy(
                shouldAskForCameraPermission = !isCameraPermissionGrantedUseCase.isBlocked(),
            )
        }
    }

    // Resets only the registerVehicleBundle state after the bundle has been captured;
    // shouldAskForCameraPermission and isLicenseRequired are kept.
    private fun resetState() {
        _uiState.update {
            it.copy(
                registerVehicleBundle = null,
            )
        }
    }

    private suspend fun createRegisterVehicleBundle(
        vehicleType: VehicleType,
        hasLicense: Boolean,
    ) {
        // With no stored account the function returns without touching the state, so the bundle
        // stays as it was.
        val userAccount = getUserAccount() ?: return
        val credentials = userAccount.credentials
        val baseUrl = getSelectedServerEnvironment().url
        // contentUrl is appended directly after baseUrl with no separator, so a type named VAN
        // with hasLicense false gives baseUrl followed by
        // v1/drivers/vehicles/van/upload-schema?hasLicense=false.
        val bundle = bundleOf(
            "token" to credentials.accessToken,
            "refreshToken" to credentials.refreshToken,
            "baseUrl" to baseUrl,
            "contentUrl" to baseUrl +
                "v1/drivers/vehicles/${vehicleType.name.lowercase()}/upload-schema" +
                "?hasLicense=${hasLicense}",
            "refreshUrl" to baseUrl,
            "bikerId" to userAccount.id.value,
        )
        _uiState.update {
            it.copy(registerVehicleBundle = bundle)
        }
    }

    /**
     * The body is empty, so any error handed to this hook leaves the state unchanged.
     */
    override fun handleApiCallError(error: ApiCallError) {
        // no-op
    }

    @AssistedFactory
    interface Factory {
        /**
         * Hilt calls this to fill the constructor's assisted vehicleType parameter.
         */
        fun create(vehicleType: VehicleType): RegisterVehicleViewModel
    }
}
