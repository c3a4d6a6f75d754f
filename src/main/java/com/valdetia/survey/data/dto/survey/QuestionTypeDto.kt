/*
 * Question kinds that serialize under their constant names, such as IMAGE_UPLOAD.
 */
package com.valdetia.survey.data.dto.survey

import kotlinx.serialization.Serializable

@Serializable
enum class QuestionTypeDto {
    SINGLE,
    MULTI,
    TEXT,
    NPS,
    RATING,
    IMAGE_UPLOAD
}
