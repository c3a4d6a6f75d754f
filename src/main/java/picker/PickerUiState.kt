package picker

import attachment.TicketConfig

/**
 * The attachment picker of a ticket input: Disabled offers no picker; Enabled lists the allowed
 * sources and the limits picked files are checked against.
 */
sealed interface PickerUiState {
    data object Disabled : PickerUiState

    data class Enabled(
        val canRecordVideo: Boolean,
        val canTakePicture: Boolean,
        val hasGallerySupport: Boolean,
        val attachmentConfig: TicketConfig,
    ) : PickerUiState
}
