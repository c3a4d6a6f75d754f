/*
 * Builds a domain Survey, converting each question with toQuestion and passing its zero-based list
 * position as index.
 */
package app.survey.mapping

import com.valdetia.survey.data.dto.survey.SurveyDto
import survey.Survey

internal fun SurveyDto.toDomain(): Survey = Survey(
    id = id,
    title = title,
    description = description,
    questions = questions.mapIndexed { index, dto ->
        dto.toQuestion(index = index)
    }
)
