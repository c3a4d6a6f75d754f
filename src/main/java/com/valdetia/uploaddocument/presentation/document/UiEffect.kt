package com.valdetia.uploaddocument.presentation.document

/**
 * One-off effects of [DocumentUploadViewModel], handled by [DocumentUploadEventCollector].
 */
sealed interface UiEffect {
    /** Leave the upload flow. */
    data object NavigateBack : UiEffect

    /** The camera cannot be opened yet: ask for the media permissions first. */
    data object OpenCaptureUnavailable : UiEffect

    /** The last step is confirmed; the flow is done. */
    data object ShowPermissionRationale : UiEffect

    /** Open the camera for this step. */
    data class OpenCapture(val stepConfig: DocumentUploadStepConfig) : UiEffect
}
