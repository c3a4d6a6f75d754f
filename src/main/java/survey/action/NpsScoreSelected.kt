package survey.action

import com.valdetia.survey.presentation.SurveyState as SurveyContent
import com.valdetia.survey.presentation.SurveyUiState
import com.valdetia.survey.presentation.getRequired
import survey.model.NpsUiModel

/**
 * Stores the chosen score and clears the question's error. Throws unless content is Loaded and the
 * question is an NPS question.
 */
data class NpsScoreSelected(
    private val questionId: QuestionId,
    private val score: Int,
) : SurveyAction {
    override fun reduce(state: SurveyUiState): SurveyUiState {
        val surveyState = state.content as SurveyContent.Loaded
        val current = surveyState.questions.getRequired(questionId) as NpsUiModel
        val updated = current.copy(error = null, selectedScore = score)
        return state.copy(
            content = surveyState.copy(
                questions = surveyState.questions + (questionId to updated)
            )
        )
    }
}
