package com.valdetia.support.media.picker

import androidx.compose.runtime.Composable
import attachment.ImageFile
import attachment.TicketConfig

/**
 * A noop implementation of PictureSelector
 */
object NoOpPictureSelector : PictureSelector {

    @Composable
    override fun rememberRequester(
        handler: (ImageFile) -> Unit,
        allowVideo: Boolean
    ): PickerCallbacks {
        // Both overloads return the same PictureSelectorImpl, so it must implement both
        // PickerCallbacks and PickerSession.
        return PictureSelectorImpl
    }

    @Composable
    override fun rememberRequester(
        configs: TicketConfig,
        handler: (ImageFile) -> Unit,
        allowVideo: Boolean
    ): PickerSession {
        return PictureSelectorImpl
    }
}
