/*
 * Decodes a QuestionDto variant carrying the serial name IMAGE_UPLOAD and maps it to the domain
 * ImageUploadQuestion; type defaults to IMAGE_UPLOAD, so input may omit it.
 */
package com.valdetia.survey.data.dto.survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.survey.mapping.toDomain
import app.survey.mapping.toDomainItems
import survey.ImageUploadQuestion
import survey.Question

/**
 * Image upload question together with its upload config.
 */
@Serializable
@SerialName("IMAGE_UPLOAD")
data class ImageUploadQuestionDto(
    override val id: Long,
    val type: QuestionTypeDto = QuestionTypeDto.IMAGE_UPLOAD,
    val required: RequirementDto,
    val text: String,
    override val visibleIf: List<VisibleIfDto>?,
    val imageUploadConfig: ImageUploadConfigDto
) : QuestionDto {
    override fun toQuestion(index: Int): Question = ImageUploadQuestion(
        id = this.id,
        originalIndex = index,
        required = this.required.toDomain(),
        text = this.text,
        visibleIf = this.visibleIf?.toDomainItems(),
        imageUploadConfig = this.imageUploadConfig.toDomain()
    )
}
