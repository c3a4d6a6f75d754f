/*
 * Draws a document upload step from a UI state and a flow config, and hands every user action to
 * eventSink as a DocumentUploadEvent instead of changing state itself. The current step index
 * drives the top bar counter and picks the step config that feeds the instructions and preview
 * screens. The capture state chooses which screen fills the scaffold, and an error result state
 * adds a bottom sheet.
 */
package com.valdetia.uploaddocument.presentation.document

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.theme.AppTheme

import com.valdetia.uploaddocument.presentation.component.DocumentUploadErrorBottomSheet
import com.valdetia.uploaddocument.presentation.component.DocumentUploadSuccessScreen
import com.valdetia.uploaddocument.presentation.component.InstructionsContent
import com.valdetia.uploaddocument.presentation.component.PreviewContent
import com.valdetia.uploaddocument.presentation.component.UploadDocumentTopBar as renderTopBar

/**
 * With showTopBar false there is no top bar, so no BackClicked can come from it.
 */
@Composable
fun DocumentUploadFlow(uiState: DocumentUploadScreenUiState, eventSink: (DocumentUploadEvent) -> Unit, flowConfig: DocumentUploadFlowConfig, modifier: Modifier = Modifier, showTopBar: Boolean = true) {
    Scaffold(
        modifier = modifier,
        topBar = {
            if (showTopBar) {
                // Success is the only state that gives the bar 1.dp elevation; every other state
                // keeps it flat.
                val isSuccess = uiState.content is CaptureState.SuccessState
                // The counter is one-based: index 0 with three configured steps shows step 1 of 3.
                renderTopBar(
                    title = flowConfig.title,
                    currentStep = uiState.currentStepIndex + 1,
                    totalSteps = flowConfig.steps.size,
                    onBackClick = { eventSink(DocumentUploadEvent.BackClicked) },
                    elevation = if (isSuccess) 1.dp else 0.dp,
                )
            }
        },
        containerColor = AppTheme.colorScheme.background,
        content = { padding ->
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues = padding),
                contentAlignment = Alignment.TopStart,
            ) {
                // The step is missing when the index runs past the configured steps
                val step = flowConfig.steps.getOrNull(uiState.currentStepIndex)
                // Binding the content lets the preview branch read its Uri and upload flag through
                // the smart cast.
                when (val captureState = uiState.content) {
                    // Without a step config for the index, the instructions and preview states
                    // draw nothing.
                    CaptureState.InstructionsState ->
                        step?.let {
                            InstructionsContent(
                                imageRes = it.placeholderImageRes,
                                onTakePhotoClick = { eventSink(DocumentUploadEvent.TakePhotoClicked) },
                                instructions = it.instructionsData,
                            )
                        }

                    is CaptureState.PreviewState ->
                        step?.let {
                            // Progress comes from the screen state, while the title and aspect
                            // ratio come from the step config.
                            PreviewContent(
                                imageUri = captureState.capturedUri,
                                onRetake = { eventSink(DocumentUploadEvent.RetakeClicked) },
                                onConfirm = { eventSink(DocumentUploadEvent.ConfirmClicked) },
                                title = it.instructionsData.title,
                                isUploading = captureState.isUploading,
                                progress = uiState.uploadProgressPercent,
                                aspectRatio = it.previewAspectRatio,
                            )
                        }

                    is CaptureState.SuccessState ->
                        DocumentUploadSuccessScreen(onClick = { eventSink(DocumentUploadEvent.OnApproveButtonClicked) })
                }
            }
        },
    )

    // Composed after the scaffold, the sheet stays while resultState is ErrorState; dismissing
    // only sends an event.
    if (uiState.resultState is UploadDialogState.ErrorState) {
        DocumentUploadErrorBottomSheet(
            message = uiState.resultState.message,
            onDismissRequest = { eventSink(DocumentUploadEvent.DismissErrorBottomSheet) },
            title = uiState.resultState.title,
        )
    }
}
