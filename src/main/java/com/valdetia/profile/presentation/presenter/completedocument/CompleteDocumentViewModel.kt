/*
 * Holds the screen state for completing a vehicle's documents and builds the bundle another
 * component needs to upload them. Events sent to the event sink drive every change: they add or
 * remove messages, refresh the camera-permission flag, build the bundle or clear it. Building the
 * bundle reads the stored user account and the selected server environment, then writes tokens,
 * URLs and the biker id into state. The bundle stays in state until a Reset event clears it. The
 * camera flag is read once at creation and again only on request.
 */
package com.valdetia.profile.presentation.presenter.completedocument

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.valdetia.account.domain.usecase.GetUserAccountUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.ShowingMessage
import com.valdetia.http.environment.GetSelectedServerEnvironmentUseCase
import com.valdetia.permissionmanager.domain.usecase.IsCameraPermissionGrantedUseCase
import com.valdetia.profile.domain.model.RegistrationStatus
import com.valdetia.profile.domain.model.Type
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import resources.StringRes
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

class CompleteDocumentViewModel @AssistedInject constructor(
    @Assisted private val vehicleType: Type,
    @Assisted private val registrationStatus: RegistrationStatus,
    private val getUserAccount: GetUserAccountUseCase,
    private val getSelectedServerEnvironment: GetSelectedServerEnvironmentUseCase,
    private val isCameraPermissionGrantedUseCase: IsCameraPermissionGrantedUseCase
) : BaseViewModel<CompleteDocumentState>(
    CompleteDocumentState(vehicleType = vehicleType, registrationStatus = registrationStatus)
) {

    init {
        refreshCameraPermission()
    }

    override val eventSink: (CompleteDocumentEvent) -> Unit = ::handleEvent

    private fun handleEvent(event: CompleteDocumentEvent) {
        when (event) {
            is CompleteDocumentEvent.RegisterVehicle -> {
                // Runs in a coroutine because reading the account suspends, so the bundle appears
                // in state some time after the event.
                viewModelScope.launch { createRegisterVehicleBundle(event.type) }
            }

            is CompleteDocumentEvent.RemoveMessage -> removeMessage(event.message)
            is CompleteDocumentEvent.RefreshCameraPermission -> refreshCameraPermission()
            is CompleteDocumentEvent.Reset -> resetState()
        }
    }

    private fun appendMessage(message: ShowingMessage) {
        _uiState.update { it.copy(messages = it.messages + message) }
    }

    private fun removeMessage(message: ShowingMessage) {
        // Every equal message is removed, duplicates included.
        _uiState.update { it.copy(messages = it.messages.filter { m -> m != message }) }
    }

    fun refreshCameraPermission() {
        // The state keeps the denial, so the use case's answer is negated.
        _uiState.update { it.copy(isCameraPermissionDenied = !isCameraPermissionGrantedUseCase()) }
    }

    private suspend fun createRegisterVehicleBundle(type: Type) {
        // With no stored account, the user is asked to log in again and no bundle is built.
        val userAccount = getUserAccount() ?: run {
            appendMessage(ShowingMessage.fromResource(StringRes.need_to_login_again))
            return
        }
        val tokens = userAccount.tokens
        val env = getSelectedServerEnvironment()
        // The environment URL carries a service placeholder that is swapped for the biker service.
        val baseUrl = env.url.replace("service_name", "biker")
        // Locale.ROOT keeps the lowercasing the same on every device locale, so a type named FOO
        // always gives foo.
        val normalizedPath = type.name.lowercase(Locale.ROOT)
        val bundle = bundleOf(
            "token" to tokens.token,
            "refreshToken" to tokens.refreshToken,
            "baseUrl" to baseUrl,
            "contentUrl" to "${baseUrl}v1/drivers/vehicles/$normalizedPath/upload-schema",
            "refreshUrl" to baseUrl,
            "bikerId" to userAccount.id.value
        )
        _uiState.update { it.copy(bundle = bundle) }
    }

    fun resetState() {
        _uiState.update { it.copy(bundle = null) }
    }

    /**
     * API call errors are ignored here.
     */
    override fun handleApiCallError(error: ApiCallError) = Unit

    @AssistedFactory
    interface Factory {
        /**
         * Only the vehicle type and registration status come from the caller; the use cases are
         * injected.
         */
        fun create(vehicleType: Type, registrationStatus: RegistrationStatus): CompleteDocumentViewModel
    }
}
