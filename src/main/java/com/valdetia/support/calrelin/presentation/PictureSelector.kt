package com.valdetia.support.calrelin.presentation

import androidx.compose.runtime.Composable

/**
 * Picks a picture for a support ticket. The requester it remembers opens the gallery or the camera
 * and hands the chosen picture to the handler as JPEG bytes.
 */
interface PictureSelector {
    @Composable
    fun rememberRequester(handler: (ByteArray) -> Unit): PictureRequester
}
