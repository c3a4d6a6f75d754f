/*
 * Screen state for the document upload flow; defaults describe a fresh start: first step,
 * instructions shown, camera permission still to request, no result and zero progress.
 */
package com.valdetia.uploaddocument.presentation.document

data class DocumentUploadScreenUiState(
    val currentStepIndex: Int = 0,
    val content: CaptureState = CaptureState.InstructionsState,
    val shouldAskForCameraPermission: Boolean = true,
    val resultState: UploadDialogState = UploadDialogState.IdleState,
    val uploadProgressPercent: Float = 0f,
)
