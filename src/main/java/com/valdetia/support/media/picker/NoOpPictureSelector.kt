/*
 * Supplies a picker that does nothing: both factory methods return the same stateless session
 * whose callbacks are all empty, so no camera or gallery opens and the handler is never called.
 */
package com.valdetia.support.media.picker

import androidx.compose.runtime.Composable
import attachment.ImageFile
import attachment.TicketConfig

/**
 * A noop implementation of PictureSelector
 */
object NoOpPictureSelector : PickerLauncher {

    @Composable
    override fun createSession(
        handler: (ImageFile) -> Unit,
        allowMultiple: Boolean
    ): PickerCallbacks {
        // The handler and allowMultiple are ignored; the one shared object is returned on every
        // composition.
        return PictureSelectorImpl
    }

    @Composable
    override fun createLauncher(
        configs: TicketConfig,
        handler: (ImageFile) -> Unit,
        allowMultiple: Boolean
    ): PickerSession {
        return PictureSelectorImpl
    }
}

/**
 * The session of [NoOpPictureSelector]: no source is opened and nothing is picked.
 */
private object PictureSelectorImpl : PickerSession {
    override fun onCameraChosen() = Unit
    override fun onGalleryChosen() = Unit
    override fun onConfirm() = Unit
    override fun onCancel() = Unit
}
