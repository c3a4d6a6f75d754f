/*
 * Decides whether the upload flow shows an error sheet: Idle shows none, and Error supplies a
 * title and an optional message.
 */
package com.valdetia.uploaddocument.presentation.document

import com.valdetia.common.presentation.text.UiString

sealed interface UploadDialogState {
    data object IdleState : UploadDialogState {
        override fun toString(): String = "Idle"
    }

    data class ErrorState(val title: UiString, val message: UiString? = null) : UploadDialogState {
        override fun toString(): String = "Error(title=$title, message=$message)"
    }
}
