/*
 * Renders a multi-step profile photo flow from one immutable state and reports every user action
 * through a single event callback. ProfilePhotoFlowScreen wraps a top bar and the step body in a
 * Scaffold. It then overlays an error bottom sheet for the first queued message.
 * ProfilePhotoFlowBody picks what to draw for the current step. The screen keeps no state of its
 * own, so the caller must handle the emitted events and pass in a new ProfilePhotoFlowState for
 * anything to change.
 */
package com.valdetia.uploaddocument.presentation.flow.profilephoto

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.text.UiString
import com.valdetia.uploaddocument.presentation.component.DocumentUploadErrorBottomSheet
import com.valdetia.uploaddocument.presentation.component.PreviewContent
import com.valdetia.uploaddocument.presentation.component.UploadDocumentTopBar as renderTopBar
import com.valdetia.uploaddocument.presentation.document.DocumentUploadFlow
import document.upload.DocumentDrawableIds
import document.upload.DocumentStringIds

@Composable
fun ProfilePhotoFlowScreen(
    uiState: ProfilePhotoFlowState,
    eventSink: (ProfilePhotoFlowEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The top bar is derived entirely from the current step. Title and step number come from
    // flowTitle and stepNumber, and the total is fixed at three. On FLOW_COMPLETE the back control
    // is shown as a close button, but it still sends BackPressed.
    Scaffold(
        modifier = modifier,
        topBar = {
            val title = uiState.currentStep.flowTitle()
            val currentStepNumber = uiState.currentStep.stepNumber()
            val totalSteps = 3
            val isFlowComplete = uiState.currentStep == ProfilePhotoFlowContent.FLOW_COMPLETE

            renderTopBar(
                title = title,
                currentStep = currentStepNumber,
                totalSteps = totalSteps,
                onBackClick = { eventSink(ProfilePhotoFlowEvent.BackPressed) },
                isCloseButton = isFlowComplete,
                elevation = 1.dp
            )
        },
        containerColor = ValdeTiaTheme.colorScheme.background
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.TopStart
        ) {
            // The Box applies the Scaffold's content padding so the step body is laid out below
            // the top bar rather than under it.
            ProfilePhotoFlowBody(
                state = uiState,
                eventSink = eventSink
            )
        }
    }

    // Only the oldest pending message is shown at a time
    uiState.userMessages.firstOrNull()?.let { errorMessage ->
        DocumentUploadErrorBottomSheet(
            message = errorMessage,
            onDismissRequest = { eventSink(ProfilePhotoFlowEvent.UserMessageShown(errorMessage)) }
        )
    }
}

@Composable
private fun ProfilePhotoFlowBody(
    state: ProfilePhotoFlowState,
    eventSink: (ProfilePhotoFlowEvent) -> Unit
) {
    // Each step maps to one composable, and the two document upload steps and the completion step
    // share a single branch.
    when (state.currentStep) {
        ProfilePhotoFlowContent.TAKE_PROFILE_PHOTO_INSTRUCTIONS -> {
            ProfilePhotoInstructionsContent(
                imageRes = DocumentDrawableIds.img_change_profile_picture,
                onTakePhotoClick = { eventSink(ProfilePhotoFlowEvent.TakeProfilePhotoClicked) }
            )
        }

        ProfilePhotoFlowContent.UPLOAD_PROFILE_PHOTO -> {
            // If profilePhotoUri is still null in this step, the body renders nothing. The caller
            // must therefore store the captured URI before switching to UPLOAD_PROFILE_PHOTO.
            // Upload flag and progress are passed through unchanged, so the preview reflects them
            // only as the state updates.
            state.profilePhotoUri?.let { photoUri ->
                PreviewContent(
                    imageUri = photoUri,
                    onRetake = { eventSink(ProfilePhotoFlowEvent.RetakeProfilePhotoClicked) },
                    onConfirm = { eventSink(ProfilePhotoFlowEvent.ConfirmProfilePhotoClicked) },
                    title = UiString.ofResource(DocumentStringIds.upload_profile_photo_title),
                    isUploading = state.isProfilePhotoUploading,
                    progress = state.profilePhotoUploadProgress,
                    aspectRatio = 0.75f,
                    hint = UiString.ofResource(DocumentStringIds.profile_photo_preview_hint)
                )
            }
        }

        ProfilePhotoFlowContent.SELECT_VERIFICATION_DOCUMENT -> {
            // The sheet receives the current selection, which may be null, and reports selection
            // and confirmation as separate events. A tapped option only appears selected once the
            // caller writes it back into selectedVerificationOption.
            VerificationBottomSheet(
                option = state.selectedVerificationOption,
                onOptionSelected = { option ->
                    eventSink(ProfilePhotoFlowEvent.VerificationOptionSelected(option))
                },
                onConfirmClick = {
                    eventSink(ProfilePhotoFlowEvent.ContinueVerificationClicked)
                }
            )
        }

        // These steps delegate to the shared DocumentUploadFlow with its own top bar hidden,
        // because this Scaffold already supplies one. Its events are wrapped in
        // VerificationDocumentEvent so a single handler receives everything.
        ProfilePhotoFlowContent.UPLOAD_DRIVING_LICENSE,
        ProfilePhotoFlowContent.UPLOAD_NATIONAL_ID,
        ProfilePhotoFlowContent.FLOW_COMPLETE -> {
            // Without a verificationFlowConfig these steps show an empty body, so the config has
            // to be set before entering them.
            state.verificationFlowConfig?.let { verificationConfig ->
                DocumentUploadFlow(
                    uiState = state.verificationDocumentUiState,
                    eventSink = { event ->
                        eventSink(ProfilePhotoFlowEvent.VerificationDocumentEvent(event))
                    },
                    flowConfig = verificationConfig,
                    showTopBar = false
                )
            }
        }
    }
}
