/*
 * Builds an ImageUploadConfig from its DTO, carrying allowedTypes over as allowedFormats.
 */
package app.survey.mapping

import com.valdetia.survey.data.dto.survey.ImageUploadConfigDto
import survey.ImageUploadConfig

internal fun ImageUploadConfigDto.toDomain(): ImageUploadConfig = ImageUploadConfig(
    maxCount = maxCount,
    maxSizeMb = maxSizeMb,
    allowedFormats = allowedTypes
)
