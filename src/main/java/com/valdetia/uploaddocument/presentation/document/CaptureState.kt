/*
 * Models what one document capture step shows: instructions, a preview of the captured image Uri
 * with an upload flag, or the success screen.
 */
package com.valdetia.uploaddocument.presentation.document

import android.net.Uri

sealed interface CaptureState {
    data object InstructionsState : CaptureState {
        override fun toString(): String = "Instructions"
    }

    data class PreviewState(val capturedUri: Uri, val isUploading: Boolean) : CaptureState {
        override fun toString(): String = "Preview(capturedUri=$capturedUri, isUploading=$isUploading)"
    }

    data object SuccessState : CaptureState {
        override fun toString(): String = "SuccessResult"
    }
}
