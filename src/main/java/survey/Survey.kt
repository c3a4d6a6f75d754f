package survey

/**
 * Represents the top-level survey definition.
 *
 * @property id The unique identifier of the survey.
 * @property title The title of the survey.
 * @property description The description of the survey.
 * @property questions The sequence of questions in the survey.
 */
data class Survey(
    val id: Long,
    val title: String,
    val description: String,
    val questions: List<Question>
)
