package com.valdetia.support.media.picker

import androidx.compose.runtime.Composable
import attachment.ImageFile
import attachment.TicketConfig

interface PickerLauncher : PickerFactory {
    /**
     * Composable, so it must be called during composition, and it returns a full PickerSession.
     */
    @Composable
    fun createLauncher(configs: TicketConfig, handler: (ImageFile) -> Unit, allowMultiple: Boolean): PickerSession
}
