package com.valdetia.delivery.details.presentation

import com.valdetia.common.presentation.text.UiString

/**
 * Events of the delivery details screen: BackClicked asks for the details again (the first load
 * and the retry card send it), CaptureRequested reports that the failure message was shown.
 */
sealed interface DocumentUploadEvent {
    data object BackClicked : DocumentUploadEvent

    data class CaptureRequested(val reason: UiString?) : DocumentUploadEvent
}
