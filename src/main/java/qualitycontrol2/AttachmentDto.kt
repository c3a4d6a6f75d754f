package qualitycontrol2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The file a quality control rule asks for: its type (PICTURE or VIDEO), size and length limits,
 * resolution and frame rate, and how it is captured (INTERNAL or EXTERNAL camera, overlay, aspect
 * ratio).
 */
@Serializable
@SerialName("com.valdetia.config.data.dto.feature.qualitycontrol.AttachmentDto")
data class AttachmentDto(
    val fileType: String?,
    val fileMaxSize: Int?,
    val fileMaxTime: Long?,
    val resolution: ResolutionDto,
    val fps: Int?,
    val uploadSource: String?,
    val overlay: String?,
    val aspectRatio: Float?,
)
