/*
 * Drives the complete-document screen: the UI sends CompleteDocumentEvent values through
 * eventSink, and each handler rewrites CompleteDocumentUiState via _uiState.update. On creation it
 * runs the permission check, so the permission flag is set before any event arrives. Building the
 * bundle reads the logged-in account and the selected server environment, then puts tokens, URLs
 * and the user id into state, where the bundle stays until BundleCaptured clears it. A missing
 * account instead queues a login-again message, which stays in userMessages until UserMessageShown
 * removes it.
 */
package com.valdetia.useraccount.presentation.presenter.completedocument

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.valdetia.account.domain.usecase.GetUserAccountUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.http.environment.GetSelectedServerEnvironmentUseCase
import com.valdetia.permissionmanager.domain.usecase.IsPermissionBlockedUseCase
import com.valdetia.useraccount.domain.model.RegistrationStatus
import com.valdetia.useraccount.presentation.Strings
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = CompleteDocumentViewModel.ViewModelFactory::class)
class CompleteDocumentViewModel @AssistedInject constructor(
    @Assisted private val vehicleType: VehicleType,
    @Assisted private val registrationStatus: RegistrationStatus,

    private val getUserAccount: GetUserAccountUseCase,
    private val getSelectedServerEnvironment: GetSelectedServerEnvironmentUseCase,
    private val isCameraPermissionGrantedUseCase: IsPermissionBlockedUseCase,
) : BaseViewModel<CompleteDocumentUiState>(
    initialState = CompleteDocumentUiState(
        vehicleType = vehicleType,
        registrationStatus = registrationStatus
    )
) {

    /**
     * Exposed as a lambda so the UI can forward events without reaching the private onEvent.
     */
    val eventSink: (CompleteDocumentEvent) -> Unit = { event -> onEvent(event) }

    init {
        updateCameraPermissionState()
    }

    private fun onEvent(event: CompleteDocumentEvent) {
        when (event) {
            is CompleteDocumentEvent.CreateCompleteDocumentIntentBundle -> viewModelScope.launch {
                val vehicleType = event.vehicleType
                createRegisterVehicleBundle(vehicleType)
            }

            is CompleteDocumentEvent.UserMessageShown -> {
                removeUserMessage(event.message)
            }

            is CompleteDocumentEvent.CheckMediaPermissions -> updateCameraPermissionState()


            is CompleteDocumentEvent.BundleCaptured -> {
                clearBundle()
            }
        }
    }

    private fun updateCameraPermissionState() {
        _uiState.update {
            val isCameraPermissionGranted = isCameraPermissionGrantedUseCase.isBlocked()
            // The flag is the inverse of isBlocked(), so a false result there means the screen
            // should ask.
            it.copy(
                shouldAskForCameraPermission = !isCameraPermissionGranted,
            )
        }
    }

    private fun showUserMessage(message: UiString) {
        _uiState.update {
            it.copy(userMessages = it.userMessages + message)
        }
    }

    private fun removeUserMessage(message: UiString) {
        _uiState.update {
            // Removes every entry equal to message, so duplicates queued with the same value
            // disappear together.
            it.copy(userMessages = it.userMessages.filter { message1 -> message1 != message })
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
    }

    suspend fun createRegisterVehicleBundle(
        type: VehicleType,
    ) {
        val user = getUserAccount()
        if (user == null) {
            showUserMessage(UiString.ofResource(Strings.need_to_login_again))
            return
        }

        val credentials = user.credentials
        val selectedEnv = getSelectedServerEnvironment()

        val baseUrl = selectedEnv.url
        // The path is appended directly to baseUrl, so baseUrl needs its trailing slash; for
        // example, a constant named CAR would give baseUrl +
        // v1/drivers/vehicles/car/upload-schema.
        val contentUrl = baseUrl + "v1/drivers/vehicles/${type.name.lowercase()}/upload-schema"

        val bundle = bundleOf(
            "token" to credentials.accessToken,
            "refreshToken" to credentials.refreshToken,
            "baseUrl" to baseUrl,
            "contentUrl" to contentUrl,
            "refreshUrl" to baseUrl,
            "bikerId" to user.id.value
        )

        // The bundle stays in state until clearBundle runs, so the UI should use it once and then
        // send BundleCaptured.
        _uiState.update { it.copy(completeDocumentsBundle = bundle) }
    }

    fun clearBundle() {
        _uiState.update { it.copy(completeDocumentsBundle = null) }
    }

    @AssistedFactory
    interface ViewModelFactory {
        fun create(
            vehicleType: VehicleType,
            registrationStatus: RegistrationStatus,
        ): CompleteDocumentViewModel
    }
}
