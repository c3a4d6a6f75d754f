/*
 * The picker is either off, or on with gallery, video and photo flags and attachment validation
 * rules.
 */
package app.chat.model

sealed interface PickerState {
    data object Disable : PickerState

    data class Enable(
        val isGalleryPickerAllowed: Boolean,
        val canRecordVide: Boolean,
        val canTakePicture: Boolean,
        val attachmentValidationConfig: TicketAttachmentValidationConfig,
    ) : PickerState
}
