/*
 * Bundles answers of any QuestionAnswer kind under one result id.
 */
package ratings

data class SurveyResult(
    val id: Long,
    val answers: List<QuestionAnswer>
)
