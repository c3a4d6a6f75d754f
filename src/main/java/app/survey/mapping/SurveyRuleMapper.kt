package app.survey.mapping

import com.valdetia.survey.data.dto.survey.FreeTextDto
import survey.FreeText

internal fun FreeTextDto.toDomain(): FreeText = FreeText(
    size = size,
    required = required.toDomain()
)
