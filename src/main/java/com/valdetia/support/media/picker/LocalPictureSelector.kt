package com.valdetia.support.media.picker

import androidx.compose.runtime.compositionLocalOf

/**
 * Provides access to the global picture selector implementation.
 */
val LocalPictureSelector = compositionLocalOf<PickerLauncher> {
    // Default used when no selector is provided higher in the composition.
    NoOpPictureSelector
}
