/*
 * Holds the immutable state that ProfilePhotoFlowScreen renders. Its defaults describe the first
 * step, with no photo, no upload running, no chosen verification document and no pending messages.
 */
package com.valdetia.uploaddocument.presentation.flow.profilephoto

import android.net.Uri
import com.valdetia.common.presentation.text.UiString
import com.valdetia.uploaddocument.presentation.document.DocumentUploadFlowConfig
import com.valdetia.uploaddocument.presentation.document.DocumentUploadScreenUiState

/**
 * userMessages works as a queue: the screen shows only its first entry and sends UserMessageShown
 * with that entry on dismissal, so removing it is up to the handler.
 */
data class ProfilePhotoFlowState(
    val currentStep: ProfilePhotoFlowContent = ProfilePhotoFlowContent.TAKE_PROFILE_PHOTO_INSTRUCTIONS,
    val profilePhotoUri: Uri? = null,
    val isProfilePhotoUploading: Boolean = false,
    val profilePhotoUploadProgress: Float = 0f,
    val verificationDocumentUiState: DocumentUploadScreenUiState = DocumentUploadScreenUiState(),
    val selectedVerificationOption: VerificationOption? = null,
    val verificationFlowConfig: DocumentUploadFlowConfig? = null,
    val shouldAskForCameraPermission: Boolean = true,
    val userMessages: List<UiString> = emptyList()
)
