/*
 * Implements the session repository over the survey API. fetchHistory loads questionnaires, checks
 * their order and maps them to domain models. submitRequest sends one survey result as a JSON part
 * plus JPEG image parts. fetchProfile only forwards to submitExternalClick.
 */
package com.valdetia.survey.data

import javax.inject.Inject

import app.repository2.SessionRepository
import app.survey.answer.SubmitAnswersDto
import app.survey.answer.toSubmitAnswersDto
import app.survey.mapping.hasValidOrder
import app.survey.mapping.toDomain
import com.valdetia.survey.domain.model.survey.InvalidSurveyOrderException
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ratings.ImageUploadAnswer
import ratings.SurveyResult

class SurveyRepositoryImpl @Inject constructor(
    private val remoteDataSource: SurveyApi,
    private val json: Json
) : SessionRepository {

    /**
     * Parsed once and shared by every request this class builds.
     */
    companion object {
        private val jsonMediaType = "application/json".toMediaType()
        private val jpegMediaType = "image/jpeg".toMediaType()
    }

    override suspend fun fetchProfile() {
        remoteDataSource.submitExternalClick()
    }

    /**
     * The order check runs on the whole fetched result before mapping, so one invalid order fails
     * the entire call.
     */
    override suspend fun fetchHistory() =
        remoteDataSource.getQuestionnaires().let {
            // reject surveys whose question order is invalid
            if (!it.hasValidOrder()) {
                throw InvalidSurveyOrderException()
            }
            it.toDomain()
        }

    override suspend fun submitRequest(surveyResult: SurveyResult) {
        remoteDataSource.submitSurveyAnswers(
            surveyResult.id,
            buildRequestBody(surveyResult),
            buildImageParts(surveyResult),
        )
    }

    /**
     * Encodes with the injected Json, so its configuration decides the output.
     */
    private fun buildRequestBody(surveyResult: SurveyResult): RequestBody {
        val dto = surveyResult.toSubmitAnswersDto()
        val jsonString = json.encodeToString(SubmitAnswersDto.serializer(), dto)
        return jsonString.toRequestBody(jsonMediaType)
    }

    /**
     * Names join questionId and the image's index, e.g. question q7 with two images gives q7_0 and
     * q7_1 (files q7_0.jpg, q7_1.jpg). Other answer types add nothing.
     */
    private fun buildImageParts(surveyResult: SurveyResult): List<MultipartBody.Part> {
        return surveyResult.answers
            .filterIsInstance<ImageUploadAnswer>()
            .flatMap { question ->
                question.imageBytes.mapIndexed { index, bytes ->
                    MultipartBody.Part.createFormData(
                        name = "${question.questionId}_$index",
                        filename = "${question.questionId}_$index.jpg",
                        body = bytes.toRequestBody(jpegMediaType),
                    )
                }
            }
    }

}
