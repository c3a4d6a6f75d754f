/*
 * Capture settings for one attachment: source, media dimensions and overlay, and size limit.
 */
package qualitycontrol.ui

import com.valdetia.config.domain.model.feature.qualitycontrol.CaptureSource

data class FileConfigUiModel(
    val capturingSource: CaptureSource,
    val mediaConfig: MediaConfig,
    val sizeLimit: Int,
)
