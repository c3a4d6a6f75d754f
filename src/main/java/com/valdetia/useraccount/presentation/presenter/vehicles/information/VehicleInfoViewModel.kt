/*
 * Backs the vehicle information screen by turning UI actions received through eventSink into state
 * updates and one-shot events. LoadVehicleInfo shows screen details built from vehicleType, then
 * fetches the vehicle into the UI state. EditVehicle fetches a paper work id, stores it and opens
 * the edit type selection. ConfirmEditType turns the chosen type into an upload event on
 * eventFlow. Confirming only has an effect after an EditVehicle request has succeeded, because
 * currentPaperWorkId is shared between these steps.
 */
package com.valdetia.useraccount.presentation.presenter.vehicles.information

import androidx.lifecycle.viewModelScope
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.orEmpty
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.common.presentation.text.toErrorPair
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.useraccount.domain.usecase.GetVehicleInfoUseCase
import com.valdetia.useraccount.domain.usecase.UpdateVehicleInfoUseCase
import com.valdetia.useraccount.presentation.Strings
import com.valdetia.useraccount.presentation.model.EditType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model3.Id
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = VehicleInfoViewModel.Factory::class)
internal class VehicleInfoViewModel @AssistedInject constructor(
    @Assisted private val vehicleId: Id,
    @Assisted private val vehicleType: VehicleType,
    @Assisted private val vehicleUnderEdit: Boolean,
    private val getVehicleInfoByIdUseCase: GetVehicleInfoUseCase,
    private val getVehicleInfoPaperWorkIdUseCase: UpdateVehicleInfoUseCase,
) : BaseViewModel<VehicleInfoUiState>(VehicleInfoUiState()) {
    /**
     * With replay 0 and no buffer, an event emitted while nothing collects is dropped, and a
     * collector that starts later never receives it.
     */
    private val events: MutableSharedFlow<VehicleInfoState> = MutableSharedFlow(replay = 0)
    val eventFlow = events.asSharedFlow()

    /**
     * Set only after a successful paper work request; a later failed request leaves the earlier
     * value in place.
     */
    private var currentPaperWorkId: Id? = null

    /**
     * The two network actions run in apiCallScope; every other action updates the state directly
     * on the caller's thread.
     */
    val eventSink: (VehicleInfoAction) -> Unit = { event ->
        when (event) {
            VehicleInfoAction.LoadVehicleInfo -> apiCallScope.launch {
                callGetVehicleInformation()
            }

            VehicleInfoAction.EditVehicle -> apiCallScope.launch {
                callGetVehicleEdotPaperWorkId()
            }

            VehicleInfoAction.ExitEditTypeSelection -> dismissEditDialog()
            is VehicleInfoAction.EditTypeChanged -> selectEditType(event.editType)
            is VehicleInfoAction.ConfirmEditType -> confirmEditType(event.editType)
            is VehicleInfoAction.UserMessageShown -> removeMessage(event.userMessage)
        }
    }

    /**
     * Drops every entry equal to message, so duplicates go together; for example, [A, B, A] with A
     * becomes [B].
     */
    private fun removeMessage(message: UiString) {
        _uiState.update { state ->
            state.copy(
                userMessages = state.userMessages.filter { it != message },
            )
        }
    }

    /**
     * Appends the resolved message without deduplication, so the same error raised twice queues
     * two entries.
     */
    override fun handleApiCallError(error: ApiCallError) {
        _uiState.update { state ->
            state.copy(
                userMessages = state.userMessages + error.resolveMessage(),
            )
        }
    }

    /**
     * Details and Idle are set before the fetch. On success, the vehicle is stored in
     * DataState.Loading and edit permission follows the vehicleUnderEdit flag. An ApiCallError
     * changes only dataState, so the screen details stay.
     */
    private suspend fun callGetVehicleInformation() {
        showVehicleInfoScreen()
        try {
            val vehicle = getVehicleInfoByIdUseCase.execute(vehicleId)
            _uiState.update { state ->
                state.copy(
                    dataState = DataState.Loading(vehicle),
                    vehicleEditState = if (vehicleUnderEdit)
                        EditPermission.EditNotAllowed(UiString.ofResource(Strings.label_vehicle_is_under_edit_warning))
                    else
                        EditPermission.EditAllowed,
                )
            }
        } catch (error: ApiCallError) {
            val errorMessage = error.toUserMessage()
            _uiState.update { state ->
                state.copy(dataState = DataState.Error(errorMessage.content))
            }
        }
    }

    /**
     * The details depend only on vehicleType, so they appear even when the fetch later fails.
     */
    private fun showVehicleInfoScreen() {
        _uiState.update { state ->
            state.copy(
                dataState = DataState.Idle,
                screenDetails = vehicleType.toScreenDetails(),
            )
        }
    }

    private suspend fun callGetVehicleEdotPaperWorkId() {
        // isEditLoading is reset to false in both the success branch and the ApiCallError branch
        // below.
        updateUi {
            it.copy(isEditLoading = true)
        }
        try {
            val id = getVehicleInfoPaperWorkIdUseCase.execute(vehicleId)
            // The id is stored before the dialog opens, so a confirmation made from that dialog
            // can find it.
            currentPaperWorkId = id
            // Clearing selectedEditType keeps a choice from an earlier dialog from carrying over.
            _uiState.update { state ->
                state.copy(
                    isEditLoading = false,
                    vehicleEditState = EditPermission.EditAllowed,
                    isEditTypeSelectionShown = true,
                    selectedEditType = null,
                )
            }
        } catch (error: ApiCallError) {
            // Uses the second part of the error pair as the refusal text, with orEmpty covering a
            // missing message; the selection dialog stays closed.
            val editErrorMessage = error.toErrorPair().second.orEmpty()
            _uiState.update { state ->
                state.copy(
                    isEditLoading = false,
                    vehicleEditState = EditPermission.EditNotAllowed(editErrorMessage),
                )
            }
        }
    }

    /**
     * Only records the choice; nothing is emitted until ConfirmEditType arrives.
     */
    private fun selectEditType(editType: EditType) {
        updateUi {
            it.copy(selectedEditType = editType)
        }
    }

    // Does nothing until a paper work id has been fetched.
    private fun confirmEditType(editType: EditType) {
        val id = currentPaperWorkId ?: return
        // No network call happens here, so viewModelScope is used; emit suspends until current
        // collectors take the event.
        viewModelScope.launch {
            // CAR_CARD maps to CarCardUpload and GREEN_PAPER to LorsaLorUpload, and both carry the
            // stored paper work id; the dialog and the selection are left unchanged.
            val state = when (editType) {
                EditType.CAR_CARD -> VehicleInfoState.CarCardUpload(id)
                EditType.GREEN_PAPER -> VehicleInfoState.LorsaLorUpload(id)
            }
            events.emit(state)
        }
    }

    /**
     * Hides the dialog and clears the selection together, so reopening starts with nothing chosen;
     * currentPaperWorkId is kept.
     */
    private fun dismissEditDialog() {
        updateUi {
            it.copy(
                isEditTypeSelectionShown = false,
                selectedEditType = null,
            )
        }

    }

    /**
     * MutableStateFlow.update may rerun the lambda when updates contend, so the lambdas passed
     * here must have no side effects.
     */
    private inline fun updateUi(update: (VehicleInfoUiState) -> VehicleInfoUiState) {
        _uiState.update(update)
    }

    /**
     * isInEditMode fills vehicleUnderEdit; since each assisted parameter type appears only once,
     * Dagger pairs the parameters by type.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            vehicleId: Id,
            vehicleType: VehicleType,
            isInEditMode: Boolean,
        ): VehicleInfoViewModel
    }

}
