package qualitycontrol

import com.valdetia.config.domain.model.feature.qualitycontrol.AttachmentType
import app.model3.Id

/**
 * Value object representing a quality control attachment request.
 */
data class QualityControlRequest(
	val authGroupId: Id,
	val fileType: AttachmentType,
	val files: List<String>,
)
