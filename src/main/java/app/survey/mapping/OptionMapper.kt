/*
 * Copies a RequirementDto's isRequired flag and error into a domain Requirement.
 */
package app.survey.mapping

import com.valdetia.survey.data.dto.survey.RequirementDto
import survey.Requirement

internal fun RequirementDto.toDomain(): Requirement = Requirement(
    isRequired = isRequired,
    error = error
)
