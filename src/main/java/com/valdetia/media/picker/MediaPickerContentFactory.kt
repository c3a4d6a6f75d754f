package com.valdetia.media.picker

import androidx.compose.runtime.Composable
import picker.PickerConfig

interface MediaPickerContentFactory {

    /**
     * Composable: the returned actions are remembered in the calling composition.
     */
    @Composable
    fun rememberRequester(config: PickerConfig, onResult: (PickResult) -> Unit): MediaPickerActions
}
