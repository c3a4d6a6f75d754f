/*
 * Lists what the upload screen sends through its event sink: button clicks, dismissal of the error
 * sheet, a finished media capture and the media permission answer.
 */
package com.valdetia.uploaddocument.presentation.document

import android.net.Uri

sealed interface DocumentUploadEvent {
    data object TakePhotoClicked : DocumentUploadEvent {
        override fun toString(): String = "TakePhotoClicked"
    }

    data object BackClicked : DocumentUploadEvent {
        override fun toString(): String = "BackClicked"
    }

    data object RetakeClicked : DocumentUploadEvent {
        override fun toString(): String = "RetakeClicked"
    }

    data object OnApproveButtonClicked : DocumentUploadEvent {
        override fun toString(): String = "OnApproveButtonClicked"
    }

    data object DismissErrorBottomSheet : DocumentUploadEvent {
        override fun toString(): String = "DismissErrorBottomSheet"
    }

    data object ConfirmClicked : DocumentUploadEvent {
        override fun toString(): String = "ConfirmClicked"
    }

    /**
     * Pairs a capture id with the Uri of the captured media, and toString prints both.
     */
    data class MediaCaptured(val captureId: Int, val uri: Uri) : DocumentUploadEvent {
        override fun toString(): String = "MediaCaptured(captureId=$captureId, uri=$uri)"
    }

    /**
     * Unlike its siblings, this keeps the default data class toString.
     */
    data class MediaPermissionsResult(val isGranted: Boolean) : DocumentUploadEvent
}
