/*
 * Serializable capture settings shared by photo and video arguments, with a nested pixel
 * resolution. The optional fields default to null.
 */
package com.valdetia.media.capture.camera.models

import kotlinx.serialization.Serializable

@Serializable
data class CommonArgs(
    val overlay: String? = null,
    val aspectRatio: Float,
    val resolution: Resolution,
    val captureScreenConfig: CaptureScreenConfig? = null,
    val initialLensFacing: LensFacing? = null,
) {
    @Serializable
    data class Resolution(
        val width: Int,
        val height: Int,
    )
}
