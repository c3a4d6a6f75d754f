/*
 * Runs a step-by-step screen flow. The user takes and uploads a profile photo, then picks a
 * verification document (driving license or national ID), photographs it and uploads it. UI input
 * arrives through eventSink, and its handlers change a single state held in _uiState. One-off
 * actions go out on events: opening the camera or the permission request, going back, and
 * finishing. currentStep decides what a back press or a permission result does. The verification
 * capture settings come from the first step of verificationFlowConfig, which is set when an option
 * is selected. Two job fields track uploads in progress so that a later capture, confirm or back
 * press can cancel them.
 */
package com.valdetia.uploaddocument.presentation.flow.profilephoto

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.logging2.DefaultPlugins
import app.model3.Id
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.common.presentation.text.toErrorPair
import com.valdetia.permissionmanager.domain.usecase.IsPermissionBlockedUseCase
import com.valdetia.uploaddocument.domain.model.UploadTarget
import com.valdetia.uploaddocument.presentation.document.CaptureState
import com.valdetia.uploaddocument.presentation.document.DocumentUploadEvent
import com.valdetia.uploaddocument.presentation.document.DocumentUploadScreenUiState
import com.valdetia.uploaddocument.presentation.document.DocumentUploadStepConfig
import com.valdetia.uploaddocument.presentation.document.UploadDialogState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import document.upload.DocumentStringIds
import documentupload.DocumentType
import documentupload.DocumentUploadRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import usecase.UploadDocumentUseCase

/**
 * paperWorkId is supplied at creation through the assisted factory and is sent with every upload
 * request. The two use cases come from injection.
 */
@HiltViewModel(assistedFactory = ProfilePhotoFlowViewModel.ProfilePhotoFlowViewModelFactory::class)
class ProfilePhotoFlowViewModel @AssistedInject constructor(
    @Assisted private val paperWorkId: Id,
    private val isCameraPermissionGranted: IsPermissionBlockedUseCase,
    private val uploadDocumentUseCase: UploadDocumentUseCase,
) : BaseViewModel<ProfilePhotoFlowState>(ProfilePhotoFlowState()) {

    /**
     * Callers must build this view model through create, because paperWorkId is not in the
     * dependency graph.
     */
    @AssistedFactory
    interface ProfilePhotoFlowViewModelFactory {
        fun create(paperWorkId: Id): ProfilePhotoFlowViewModel
    }

    /**
     * Built with no replay and no buffer, so emit suspends until current collectors take the
     * value. An effect emitted while nothing collects is lost, not held for later. Every emit
     * therefore runs inside a coroutine.
     */
    private val _events: MutableSharedFlow<ProfilePhotoFlowEffect> = MutableSharedFlow()
    val events: SharedFlow<ProfilePhotoFlowEffect> = _events.asSharedFlow()

    /**
     * Holds the profile photo upload. It is cancelled on a new capture with id 101, on a repeated
     * confirm, and on back press while uploading.
     */
    private var uploadJob: Job? = null
    /**
     * Holds the verification document upload. It is cancelled on a new matching capture, on a
     * repeated confirm, and on back press while the preview is uploading.
     */
    private var verificationUploadJob: Job? = null

    /**
     * Seeds shouldAskForCameraPermission before the first event, so the first take-photo click can
     * choose between the permission request and the camera.
     */
    init {
        updateCameraPermissionState()
    }

    /**
     * The flag is the inverse of isBlocked(): it is true when the use case reports not blocked. It
     * is refreshed before each capture attempt and on each permission result, so later changes in
     * settings are picked up.
     */
    private fun updateCameraPermissionState() = _uiState.update {
        it.copy(shouldAskForCameraPermission = !isCameraPermissionGranted.isBlocked())
    }

    /**
     * Routes each UI event to one private handler. Take and retake share the same path, so a
     * retake simply opens the profile capture again.
     */
    val eventSink: (ProfilePhotoFlowEvent) -> Unit = {
        when (it) {
            ProfilePhotoFlowEvent.TakeProfilePhotoClicked -> openProfilePhotoCapture()
            ProfilePhotoFlowEvent.RetakeProfilePhotoClicked -> openProfilePhotoCapture()
            is ProfilePhotoFlowEvent.MediaCaptured -> handleCaptureResult(it.captureId, it.uri)
            ProfilePhotoFlowEvent.ConfirmProfilePhotoClicked -> confirmProfilePhoto()
            is ProfilePhotoFlowEvent.MediaPermissionsResult -> onMediaPermissionsResult(it.isGranted)
            is ProfilePhotoFlowEvent.VerificationOptionSelected -> selectVerificationOption(it.option)
            ProfilePhotoFlowEvent.ContinueVerificationClicked -> navigateToVerificationFlow()
            is ProfilePhotoFlowEvent.VerificationDocumentEvent -> onVerificationDocumentEvent(it.event)
            is ProfilePhotoFlowEvent.UserMessageShown -> appendMessage(it.message)
            ProfilePhotoFlowEvent.BackPressed -> onBackPressed()
        }
    }

    // Capture id 101 is the profile photo; 102 and 103 are verification documents.
    private fun handleCaptureResult(captureId: Int, uri: Uri) {
        // Any other captureId falls through both branches and is ignored.
        when (captureId) {
            101 -> {
                // Cancels any upload of the previous photo and clears its progress, so the new
                // image starts at 0 and is not marked as uploading.
                uploadJob?.cancel()
                _uiState.update {
                    it.copy(
                        profilePhotoUri = uri,
                        isProfilePhotoUploading = false,
                        profilePhotoUploadProgress = 0f,
                    )
                }
                navigateTo(ProfilePhotoFlowContent.UPLOAD_PROFILE_PHOTO)
            }
            // onVerificationCaptured still rejects the capture unless the id matches the current
            // step config.
            102, 103 -> onVerificationCaptured(captureId, uri)
        }
    }

    /**
     * A grant reopens the capture that fits the current step. On the document upload steps that is
     * the step config camera. On every other step it is the profile photo camera, id 101. A denial
     * only refreshes the permission flag.
     */
    private fun onMediaPermissionsResult(isGranted: Boolean) {
        viewModelScope.launch {
            updateCameraPermissionState()
            if (!isGranted) return@launch
            when (getContent()) {
                ProfilePhotoFlowContent.UPLOAD_DRIVING_LICENSE,
                ProfilePhotoFlowContent.UPLOAD_NATIONAL_ID,
                -> {
                    // If no option has been selected, getCurrentStepConfig is null and nothing is
                    // emitted.
                    getCurrentStepConfig()?.let { stepConfig ->
                        _events.emit(
                            ProfilePhotoFlowEffect.OpenMediaCapture(
                                captureId = stepConfig.captureId,
                                verificationText = null,
                                cameraArgs = stepConfig.cameraArgs,
                                shouldShowPreview = false,
                            ),
                        )
                    }
                }
                else -> {
                    _events.emit(
                        ProfilePhotoFlowEffect.OpenMediaCapture(
                            captureId = 101,
                            verificationText = null,
                            cameraArgs = ProfilePhotoFlowScreens.profilePhotoCaptureConfig(),
                            shouldShowPreview = false,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Removes the shown message from the queue so it is not shown again. If the message is not in
     * the list, the list stays the same.
     */
    private fun appendMessage(message: UiString) = _uiState.update {
        it.copy(userMessages = it.userMessages - message)
    }

    /**
     * Handles back on a document upload step, depending on the capture state. From the
     * instructions or after success it returns to document selection. From a preview it stays on
     * the step and resets to the instructions.
     */
    private fun onDocumentStatusChanged() {
        val content = _uiState.value.verificationDocumentUiState.content
        when (content) {
            CaptureState.InstructionsState -> navigateTo(ProfilePhotoFlowContent.SELECT_VERIFICATION_DOCUMENT)
            is CaptureState.PreviewState -> {
                // An upload still running for the preview is cancelled before the reset, so a late
                // progress update cannot write into the cleared state.
                if (content.isUploading) verificationUploadJob?.cancel()
                resetDocument()
            }
            is CaptureState.SuccessState -> navigateTo(ProfilePhotoFlowContent.SELECT_VERIFICATION_DOCUMENT)
        }
    }

    /**
     * Maps events from the shared document upload screen onto this flow. Captures and permission
     * results reuse the same handlers as the profile photo path.
     */
    private fun onVerificationDocumentEvent(event: DocumentUploadEvent) {
        when (event) {
            DocumentUploadEvent.TakePhotoClicked, DocumentUploadEvent.RetakeClicked -> openVerificationCapture()
            is DocumentUploadEvent.MediaCaptured -> handleCaptureResult(event.captureId, event.uri)
            DocumentUploadEvent.ConfirmClicked -> confirmVerificationDocument()
            DocumentUploadEvent.BackClicked -> onBackPressed()
            is DocumentUploadEvent.MediaPermissionsResult -> onMediaPermissionsResult(event.isGranted)
            // Only clears the result dialog. The preview and its URI stay, so the user can confirm
            // again.
            DocumentUploadEvent.DismissErrorBottomSheet -> _uiState.update {
                it.copy(verificationDocumentUiState = it.verificationDocumentUiState.copy(resultState = UploadDialogState.IdleState))
            }
            // Approving ends the whole flow with Completed, the same effect that back press emits
            // on FLOW_COMPLETE.
            DocumentUploadEvent.OnApproveButtonClicked -> {
                viewModelScope.launch { _events.emit(ProfilePhotoFlowEffect.Completed) }
            }
        }
    }

    /**
     * Shows a captured document in preview with zero progress. Nothing is uploaded until
     * ConfirmClicked.
     */
    private fun onVerificationCaptured(captureId: Int, uri: Uri) {
        val stepConfig = getCurrentStepConfig()
        // Drops captures whose id differs from the active step, or any capture when no option is
        // selected. For example, with the step captureId at 102, a result with id 103 is ignored.
        if (stepConfig?.captureId != captureId) return

        // Stops the upload of an earlier capture so it cannot overwrite the new preview.
        verificationUploadJob?.cancel()

        _uiState.update {
            it.copy(
                verificationDocumentUiState = it.verificationDocumentUiState.copy(
                    content = CaptureState.PreviewState(uri, isUploading = false),
                    uploadProgressPercent = 0f,
                ),
            )
        }
    }

    /**
     * Stores the option and its upload config together, so later reads of getCurrentStepConfig
     * match the chosen document.
     */
    private fun selectVerificationOption(option: VerificationOption) = _uiState.update {
        val uploadState = VerificationOptionMapper.resolveUploadState(option)
        it.copy(
            selectedVerificationOption = option,
            verificationFlowConfig = uploadState,
        )
    }

    /**
     * Returns the screen to a non-uploading preview of the same URI, so confirm can retry. The
     * error dialog uses the pair from toErrorPair, with a generic title and the error's resolved
     * message as fallbacks.
     */
    private fun showUploadError(uri: Uri, error: ApiCallError) {
        _uiState.update {
            val (title, message) = error.toErrorPair()
            it.copy(
                verificationDocumentUiState = it.verificationDocumentUiState.copy(
                    content = CaptureState.PreviewState(uri, isUploading = false),
                    uploadProgressPercent = 0f,
                    resultState = UploadDialogState.ErrorState(
                        title = title ?: UiString.ofResource(DocumentStringIds.error_title),
                        message = message ?: error.resolveMessage(),
                    ),
                ),
            )
        }
    }

    /**
     * Runs after a successful verification upload. It sets SuccessState, clears any dialog and
     * moves to FLOW_COMPLETE.
     */
    private fun markFlowComplete() {
        _uiState.update {
            it.copy(
                verificationDocumentUiState = it.verificationDocumentUiState.copy(
                    content = CaptureState.SuccessState,
                    resultState = UploadDialogState.IdleState,
                ),
            )
        }
        navigateTo(ProfilePhotoFlowContent.FLOW_COMPLETE)
    }

    /**
     * Reads the flag only after refreshing it, so the choice between the permission request and
     * the camera uses the current permission result.
     */
    private fun openProfilePhotoCapture() {
        viewModelScope.launch {
            updateCameraPermissionState()
            _events.emit(
                if (_uiState.value.shouldAskForCameraPermission) {
                    ProfilePhotoFlowEffect.OpenMediaPermissions
                } else {
                    ProfilePhotoFlowEffect.OpenMediaCapture(
                        captureId = 101,
                        verificationText = null,
                        cameraArgs = ProfilePhotoFlowScreens.profilePhotoCaptureConfig(),
                        shouldShowPreview = false,
                    )
                },
            )
        }
    }

    /**
     * Returns before launching if no step config exists, so no effect is emitted without an
     * option.
     */
    private fun openVerificationCapture() {
        val stepConfig = getCurrentStepConfig() ?: return
        viewModelScope.launch {
            updateCameraPermissionState()
            _events.emit(
                if (_uiState.value.shouldAskForCameraPermission) {
                    ProfilePhotoFlowEffect.OpenMediaPermissions
                } else {
                    ProfilePhotoFlowEffect.OpenMediaCapture(
                        captureId = stepConfig.captureId,
                        verificationText = null,
                        cameraArgs = stepConfig.cameraArgs,
                        shouldShowPreview = false,
                    )
                },
            )
        }
    }

    /**
     * Replaces the document state with a fresh default, dropping any preview, progress or dialog
     * left by the other document type.
     */
    private fun clearDocumentState() = _uiState.update {
        it.copy(verificationDocumentUiState = DocumentUploadScreenUiState())
    }

    /**
     * Returns the same state object when the step already matches, so the state flow does not emit
     * for a repeated navigation.
     */
    private fun navigateTo(content: ProfilePhotoFlowContent) = _uiState.update {
        if (it.currentStep == content) it else it.copy(currentStep = content)
    }

    /**
     * Keeps resultState and resets only the content and the progress.
     */
    private fun resetDocument() = _uiState.update {
        it.copy(
            verificationDocumentUiState = it.verificationDocumentUiState.copy(
                content = CaptureState.InstructionsState,
                uploadProgressPercent = 0f,
            ),
        )
    }

    /**
     * Marks the preview as uploading with progress 0 just before the upload starts.
     */
    private fun setDocumentCaptured(uri: Uri) = _uiState.update {
        it.copy(
            verificationDocumentUiState = it.verificationDocumentUiState.copy(
                content = CaptureState.PreviewState(uri, isUploading = true),
                uploadProgressPercent = 0f,
            ),
        )
    }

    /**
     * Progress is clamped to the range 0 to 1: 1.3 becomes 1.0 and -0.2 becomes 0.0.
     */
    private fun updateProfilePhotoUploadProgress(progress: Float) {
        val clampedProgress = progress.coerceIn(0.0F, 1f)
        // Logs the raw value before clamping.
        DefaultPlugins.instance.verbose("UPLOAD_FILE_PERCENT", message = "Uploading: $progress")
        _uiState.update { it.copy(profilePhotoUploadProgress = clampedProgress) }
    }

    /**
     * Same clamping as the profile photo version, but it writes into the document state.
     */
    private fun updateVerificationUploadProgress(progress: Float) = _uiState.update {
        val clampedProgress = progress.coerceIn(0.0F, 1f)
        it.copy(
            verificationDocumentUiState = it.verificationDocumentUiState.copy(
                uploadProgressPercent = clampedProgress,
            ),
        )
    }

    /**
     * The profile photo request is sent with isFinal = true and the ProfilePhotoChange target, and
     * it reports progress through the clamping updater.
     */
    private suspend fun uploadProfilePhoto(uri: Uri) {
        uploadDocumentUseCase(
            DocumentUploadRequest(
                paperWorkId = paperWorkId,
                documentType = DocumentType.ProfilePhoto,
                uploadTarget = UploadTarget.ProfilePhotoChange,
                imageUriString = uri.toString(),
                isFinal = true,
            ),
        ) { progress -> updateProfilePhotoUploadProgress(progress) }
    }

    /**
     * Type and target come from the step config, and the request is sent with isFinal = false.
     */
    private suspend fun uploadVerificationDocument(stepConfig: DocumentUploadStepConfig, uri: Uri) {
        uploadDocumentUseCase(
            DocumentUploadRequest(
                paperWorkId = paperWorkId,
                documentType = stepConfig.documentType,
                uploadTarget = stepConfig.uploadTarget,
                imageUriString = uri.toString(),
                isFinal = false,
            ),
        ) { progress -> updateVerificationUploadProgress(progress) }
    }

    /**
     * Resets profile upload fields and sets an error dialog on the document state. It also queues
     * the resolved message for display.
     */
    override fun handleApiCallError(error: ApiCallError) {
        _uiState.update {
            it.copy(
                isProfilePhotoUploading = false,
                profilePhotoUploadProgress = 0f,
                verificationDocumentUiState = it.verificationDocumentUiState.copy(
                    resultState = UploadDialogState.ErrorState(error.resolveMessage()),
                ),
                userMessages = it.userMessages + error.resolveMessage(),
            )
        }
    }

    /**
     * Does nothing until a photo has been captured. A second confirm cancels the first job and
     * restarts from progress 0.
     */
    private fun confirmProfilePhoto() {
        val uri = _uiState.value.profilePhotoUri ?: return

        uploadJob?.cancel()
        uploadJob = apiCallScope.launch {
            _uiState.update { state ->
                state.copy(
                    isProfilePhotoUploading = true,
                    profilePhotoUploadProgress = 0f,
                )
            }
            // Only ApiCallError is caught here. On success the flag is cleared before the flow
            // moves to document selection.
            try {
                uploadProfilePhoto(uri)
                _uiState.update { state -> state.copy(isProfilePhotoUploading = false) }
                navigateTo(ProfilePhotoFlowContent.SELECT_VERIFICATION_DOCUMENT)
            } catch (e: ApiCallError) {
                _uiState.update { state ->
                    state.copy(
                        isProfilePhotoUploading = false,
                        profilePhotoUploadProgress = 0f,
                        userMessages = state.userMessages + e.resolveMessage(),
                    )
                }
            }
        }
    }

    /**
     * Needs both an active step and a PreviewState URI. On the instructions or success screens,
     * confirm has no effect.
     */
    private fun confirmVerificationDocument() {
        val stepConfig = getCurrentStepConfig() ?: return
        val uri = getCapturedUri() ?: return

        verificationUploadJob?.cancel()
        verificationUploadJob = apiCallScope.launch {
            // Runs inside the job so that the uploading flag is set by the same coroutine that
            // later clears it.
            setDocumentCaptured(uri)
            try {
                uploadVerificationDocument(stepConfig, uri)
                markFlowComplete()
            } catch (e: ApiCallError) {
                showUploadError(uri, e)
            }
        }
    }

    private fun getContent(): ProfilePhotoFlowContent = _uiState.value.currentStep

    /**
     * Null unless the content is PreviewState.
     */
    private fun getCapturedUri(): Uri? =
        (_uiState.value.verificationDocumentUiState.content as? CaptureState.PreviewState)?.capturedUri

    /**
     * Only the first step of the config is used, so one capture and one upload per document.
     */
    private fun getCurrentStepConfig(): DocumentUploadStepConfig? = _uiState.value.verificationFlowConfig?.steps?.firstOrNull()

    /**
     * Back moves through the flow step by step. On the first step the screen is left, and on
     * FLOW_COMPLETE the flow finishes.
     */
    private fun onBackPressed() {
        when (getContent()) {
            ProfilePhotoFlowContent.TAKE_PROFILE_PHOTO_INSTRUCTIONS -> viewModelScope.launch { _events.emit(ProfilePhotoFlowEffect.NavigateBack) }
            ProfilePhotoFlowContent.UPLOAD_PROFILE_PHOTO -> {
                // While uploading, the first back press only cancels the upload and the screen
                // stays. A second press returns to the instructions.
                if (_uiState.value.isProfilePhotoUploading) {
                    uploadJob?.cancel()
                    _uiState.update { state ->
                        state.copy(
                            isProfilePhotoUploading = false,
                            profilePhotoUploadProgress = 0f,
                        )
                    }
                } else {
                    navigateTo(ProfilePhotoFlowContent.TAKE_PROFILE_PHOTO_INSTRUCTIONS)
                }
            }
            ProfilePhotoFlowContent.SELECT_VERIFICATION_DOCUMENT ->
                navigateTo(ProfilePhotoFlowContent.UPLOAD_PROFILE_PHOTO)
            // Both document steps hand back handling to onDocumentStatusChanged, which decides by
            // capture state.
            ProfilePhotoFlowContent.UPLOAD_DRIVING_LICENSE,
            ProfilePhotoFlowContent.UPLOAD_NATIONAL_ID,
            -> onDocumentStatusChanged()
            ProfilePhotoFlowContent.FLOW_COMPLETE -> {
                viewModelScope.launch { _events.emit(ProfilePhotoFlowEffect.Completed) }
            }
        }
    }

    /**
     * Does nothing until an option is selected.
     */
    private fun navigateToVerificationFlow() {
        val selectedOption = _uiState.value.selectedVerificationOption ?: return
        when (selectedOption) {
            VerificationOption.DRIVING_LICENSE -> {
                // The document state is cleared before navigating, so the new step opens on its
                // default content.
                clearDocumentState()
                navigateTo(ProfilePhotoFlowContent.UPLOAD_DRIVING_LICENSE)
            }
            VerificationOption.NATIONAL_ID -> {
                clearDocumentState()
                navigateTo(ProfilePhotoFlowContent.UPLOAD_NATIONAL_ID)
            }
        }
    }
}
