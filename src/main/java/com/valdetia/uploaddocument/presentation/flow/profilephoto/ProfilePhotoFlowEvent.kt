/*
 * Inputs the profile photo flow reacts to: capture and permission results, clicks on its screens,
 * option selection, shown messages and back presses.
 */
package com.valdetia.uploaddocument.presentation.flow.profilephoto

import android.net.Uri
import com.valdetia.common.presentation.text.UiString
import com.valdetia.uploaddocument.presentation.document.DocumentUploadEvent

sealed interface ProfilePhotoFlowEvent {
    /**
     * Pairs the captured file's Uri with an Int captureId, the same type OpenMediaCapture sends
     * out, so a result can be tied to its request.
     */
    data class MediaCaptured(
        val captureId: Int,
        val uri: Uri,
    ) : ProfilePhotoFlowEvent

    /**
     * Wraps a DocumentUploadEvent so document-upload screen events reach this flow through its own
     * event type.
     */
    data class VerificationDocumentEvent(
        val event: DocumentUploadEvent,
    ) : ProfilePhotoFlowEvent

    data class MediaPermissionsResult(val isGranted: Boolean) : ProfilePhotoFlowEvent

    data object TakeProfilePhotoClicked : ProfilePhotoFlowEvent

    data object RetakeProfilePhotoClicked : ProfilePhotoFlowEvent

    data object ConfirmProfilePhotoClicked : ProfilePhotoFlowEvent

    data object ContinueVerificationClicked : ProfilePhotoFlowEvent

    data class VerificationOptionSelected(val option: VerificationOption) : ProfilePhotoFlowEvent

    /**
     * Reports that a message was displayed, naming it by its UiString.
     */
    data class UserMessageShown(val message: UiString) : ProfilePhotoFlowEvent

    data object BackPressed : ProfilePhotoFlowEvent
}
