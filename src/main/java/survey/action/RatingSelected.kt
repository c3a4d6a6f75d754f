package survey.action

import com.valdetia.survey.presentation.SurveyState as SurveyContent
import com.valdetia.survey.presentation.SurveyUiState
import com.valdetia.survey.presentation.getRequired
import survey.model.RatingUiModel

/**
 * Stores the chosen rate and clears the question's error. Throws unless content is Loaded and the
 * question is a rating question.
 */
data class RatingSelected(
    private val questionId: QuestionId,
    private val rate: Int,
) : SurveyAction {
    override fun reduce(state: SurveyUiState): SurveyUiState {
        val surveyState = state.content as SurveyContent.Loaded
        val current = surveyState.questions.getRequired(questionId) as RatingUiModel
        val updated = current.copy(error = null, selectedRate = rate)
        return state.copy(
            content = surveyState.copy(
                questions = surveyState.questions + (questionId to updated)
            )
        )
    }
}
