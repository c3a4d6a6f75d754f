/*
 * Drives a multi-step screen that captures and uploads documents for one paperwork id. Each step
 * shows instructions, opens a capture, previews the result and uploads it before moving to the
 * next step. UI events enter through eventSink and are routed by handleEvent. Screen state lives
 * in the inherited _uiState, while one-shot requests for navigation and capture go out on effects.
 * setFlowConfig must be called first, because the step lookups return null, false or early while
 * flowConfig is null, and the running upload is kept in captureJob so backing out of the preview
 * can cancel it.
 */
package com.valdetia.uploaddocument.presentation.document

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.orEmpty
import com.valdetia.common.presentation.text.toErrorPair
import com.valdetia.permissionmanager.domain.usecase.IsPermissionBlockedUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import documentupload.DocumentUploadRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model3.Id
import usecase.UploadDocumentUseCase

@HiltViewModel(assistedFactory = DocumentUploadViewModel.Factory::class)
class DocumentUploadViewModel @AssistedInject constructor(
    @param:Assisted private val paperWorkId: Id,
    private val isCameraPermissionGranted: IsPermissionBlockedUseCase,
    private val uploadDocumentUseCase: UploadDocumentUseCase,
) : BaseViewModel<DocumentUploadScreenUiState>(DocumentUploadScreenUiState()) {

    @AssistedFactory
    interface Factory {
        fun create(paperWorkId: Id): DocumentUploadViewModel
    }

    /**
     * Has no replay or buffer, so emit suspends until collectors take the effect, and an effect
     * emitted while nothing collects is dropped.
     */
    private val mutableEffects = MutableSharedFlow<UiEffect>()

    val effects = mutableEffects.asSharedFlow()

    /**
     * Kept as a function value so the UI can be handed one stable callback instead of a reference
     * to each public method.
     */
    val eventSink: (DocumentUploadEvent) -> Unit =
        { event -> handleEvent(event) }

    private var flowConfig: DocumentUploadFlowConfig? = null

    private var captureJob: Job? = null

    override fun handleApiCallError(error: ApiCallError) {
        // The pair's first element becomes the dialog title and the second the message, each
        // replaced by orEmpty when missing.
        val message = error.toErrorPair()
        _uiState.update {
            it.copy(
                resultState = UploadDialogState.ErrorState(
                    title = message.first.orEmpty(),
                    message = message.second.orEmpty(),
                )
            )
        }
    }

    fun updatePermissionRequirement() {
        // The flag is true only when isBlocked() returns false, and openCaptureFlow reads it right
        // after refreshing it.
        _uiState.update { it.copy(shouldAskForCameraPermission = isCameraPermissionGranted.isBlocked().not()) }
    }

    init {
        updatePermissionRequirement()
    }

    fun setFlowConfig(flowConfig: DocumentUploadFlowConfig) {
        // Passing a config equal to the current one keeps the step index and content, so only a
        // different config restarts the flow at step 0.
        if (this.flowConfig == flowConfig) return
        this.flowConfig = flowConfig
        _uiState.update {
            it.copy(
                currentStepIndex = 0,
                content = CaptureState.InstructionsState,
                resultState = UploadDialogState.IdleState,
            )
        }
    }

    fun confirmCapturedMedia() {
        val stepConfig = currentStepConfig() ?: return
        // Confirming is ignored unless a preview is on screen, so a second tap while the upload
        // runs cannot start from the instructions state.
        val previewState = _uiState.value.content as? CaptureState.PreviewState ?: return
        val capturedUri = previewState.capturedUri
        captureJob = apiCallScope.launch {
            _uiState.update {
                it.copy(
                    content = previewState.copy(
                        capturedUri = capturedUri,
                        isUploading = true,
                    ),
                    uploadProgressPercent = 0f,
                )
            }
            try {
                uploadCapturedMedia(
                    stepConfig = stepConfig,
                    capturedUri = capturedUri,
                    isFinalSubmission = isOnLastStep(),
                    onProgress = ::updateUploadProgress,
                )
                // Progress is forced to 1 on success even if the last callback reported less.
                _uiState.update { it.copy(uploadProgressPercent = 1f) }
                goToNextStep()
            } catch (error: ApiCallError) {
                // Only ApiCallError is caught here, and the preview is restored with isUploading
                // false so the user can confirm again or retake.
                val errorMessage = toUploadErrorMessages(error)
                _uiState.update {
                    it.copy(
                        content = previewState.copy(isUploading = false),
                        resultState = UploadDialogState.ErrorState(
                            title = errorMessage.first,
                            message = errorMessage.second,
                        ),
                        uploadProgressPercent = 0f,
                    )
                }
            }
        }
    }

    fun currentStepConfig(): DocumentUploadStepConfig? {
        val config = flowConfig ?: return null
        // getOrNull returns null for an index outside the steps list instead of throwing.
        return config.steps.getOrNull(_uiState.value.currentStepIndex)
    }

    fun isOnLastStep(): Boolean {
        val config = flowConfig ?: return false
        // With an empty steps list lastIndex is -1, so this is false for any index.
        return _uiState.value.currentStepIndex == config.steps.lastIndex
    }

    fun goToNextStep() {
        val config = flowConfig ?: return
        val nextIndex = _uiState.value.currentStepIndex + 1
        _uiState.update {
            // With three steps and index 2, nextIndex is 3, which is not below 3, so the flow ends
            // in SuccessState instead of advancing.
            if (nextIndex < config.steps.size) {
                it.copy(
                    currentStepIndex = nextIndex,
                    content = CaptureState.InstructionsState,
                )
            } else {
                it.copy(
                    content = CaptureState.SuccessState,
                    resultState = UploadDialogState.IdleState,
                )
            }
        }
    }

    fun navigateToPreviousStepOrBack() {
        val currentStepIndex = _uiState.value.currentStepIndex
        if (currentStepIndex > 0) {
            _uiState.update {
                it.copy(
                    currentStepIndex = currentStepIndex - 1,
                    content = CaptureState.InstructionsState,
                )
            }
        } else {
            // At the first step, back leaves the screen through an effect rather than changing
            // state.
            viewModelScope.launch {
                mutableEffects.emit(UiEffect.NavigateBack)
            }
        }
    }

    fun onBackClicked() {
        when (val content = _uiState.value.content) {
            CaptureState.InstructionsState -> navigateToPreviousStepOrBack()
            is CaptureState.PreviewState -> {
                // Leaving the preview aborts an upload that is still running.
                if (content.isUploading) {
                    // Cancelling stops the coroutine started by confirmCapturedMedia before the
                    // content is reset to instructions.
                    captureJob?.cancel()
                }
                resetStepContent()
            }

            is CaptureState.SuccessState -> {
                viewModelScope.launch { mutableEffects.emit(UiEffect.NavigateBack) }
            }
        }
    }

    fun onMediaCaptured(
        stepId: Int,
        uri: Uri,
    ) {
        val stepConfig = currentStepConfig()
        // A capture is only accepted for the current step: if the step's captureId is 4 and a
        // result arrives with id 3, it is dropped, and with no config the null never equals the
        // id.
        if (stepConfig?.captureId != stepId) return
        _uiState.update {
            it.copy(
                content = CaptureState.PreviewState(capturedUri = uri, isUploading = false),
                uploadProgressPercent = 0f,
            )
        }
    }

    fun onMediaPermissionsResult(isGranted: Boolean) {
        viewModelScope.launch {
            // The permission flag is refreshed whether or not access was granted, but capture only
            // opens on a grant while a step exists.
            updatePermissionRequirement()
            val stepConfig = currentStepConfig() ?: return@launch
            if (isGranted) {
                mutableEffects.emit(
                    UiEffect.OpenCapture(
                        stepConfig = stepConfig,
                    )
                )
            }
        }
    }

    fun openCaptureFlow() {
        val stepConfig = currentStepConfig() ?: return
        viewModelScope.launch {
            updatePermissionRequirement()
            // A step is needed before anything is emitted; after refreshing, a true flag yields
            // OpenCaptureUnavailable instead of opening the capture.
            val effect = if (_uiState.value.shouldAskForCameraPermission) {
                UiEffect.OpenCaptureUnavailable
            } else {
                UiEffect.OpenCapture(
                    stepConfig = stepConfig,
                )
            }
            mutableEffects.emit(effect)
        }
    }

    fun resetStepContent() {
        _uiState.update {
            it.copy(
                content = CaptureState.InstructionsState,
                uploadProgressPercent = 0f,
            )
        }
    }

    fun updateUploadProgress(progressPercent: Float) {
        _uiState.update {
            // The value is clamped, so 1.2 shows as 1.0 and -0.1 as 0.0.
            it.copy(uploadProgressPercent = progressPercent.coerceIn(0f, 1f))
        }
    }

    suspend fun uploadCapturedMedia(
        stepConfig: DocumentUploadStepConfig,
        capturedUri: Uri,
        isFinalSubmission: Boolean,
        onProgress: (Float) -> Unit,
    ) {
        // The request carries the injected paperwork id, the step's document type and target, the
        // uri as a string and whether this is the final step. Progress is passed straight to the
        // caller's callback.
        uploadDocumentUseCase(
            DocumentUploadRequest(
                paperWorkId = paperWorkId,
                documentType = stepConfig.documentType,
                uploadTarget = stepConfig.uploadTarget,
                imageUriString = capturedUri.toString(),
                isFinal = isFinalSubmission,
            ),
            onProgress = onProgress,
        )
    }

    private fun handleEvent(event: DocumentUploadEvent) {
        when (event) {
            is DocumentUploadEvent.MediaCaptured -> {
                onMediaCaptured(event.captureId, event.uri)
            }

            DocumentUploadEvent.ConfirmClicked -> {
                confirmCapturedMedia()
            }

            DocumentUploadEvent.DismissErrorBottomSheet -> {
                _uiState.update { it.copy(resultState = UploadDialogState.IdleState) }
            }

            DocumentUploadEvent.BackClicked -> {
                onBackClicked()
            }

            is DocumentUploadEvent.MediaPermissionsResult -> {
                onMediaPermissionsResult(event.isGranted)
            }

            // Taking the first photo and retaking both go through the same permission check in
            // openCaptureFlow.
            DocumentUploadEvent.TakePhotoClicked,
            DocumentUploadEvent.RetakeClicked,
                -> {
                openCaptureFlow()
            }

            DocumentUploadEvent.OnApproveButtonClicked -> {
                // Only emits the rationale effect; the state is left unchanged.
                viewModelScope.launch { mutableEffects.emit(UiEffect.ShowPermissionRationale) }
            }
        }
    }
}
