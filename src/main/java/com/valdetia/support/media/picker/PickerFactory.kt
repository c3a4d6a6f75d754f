package com.valdetia.support.media.picker

import androidx.compose.runtime.Composable
import attachment.ImageFile

/**
 * Returns only confirm and cancel callbacks. PickerLauncher adds a variant that returns a
 * PickerSession.
 */
interface PickerFactory {
    @Composable
    fun createSession(handler: (ImageFile) -> Unit, allowMultiple: Boolean): PickerCallbacks
}
