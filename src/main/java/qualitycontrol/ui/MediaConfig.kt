/*
 * Resolution, overlay and aspect ratio for capture, copied from attachment configuration.
 */
package qualitycontrol.ui

data class MediaConfig(
    val width: Int,
    val height: Int,
    val overlay: String,
    val aspectRatio: Float,
)
