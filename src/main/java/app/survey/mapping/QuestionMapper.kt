/*
 * Maps option DTOs to domain Options in order, converting free-text settings only when present and
 * leaving them null otherwise.
 */
package app.survey.mapping

import com.valdetia.survey.data.dto.survey.OptionDto
import survey.Option

internal fun List<OptionDto>.toDomainQuestions(): List<Option> =
    map { it.toDomainQuestion() }

internal fun OptionDto.toDomainQuestion(): Option = Option(
    id = id,
    text = text,
    hasFreeText = hasFreeText,
    freeText = freeText?.toDomain()
)
