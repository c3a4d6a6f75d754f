/*
 * Reduces a text edit into new survey state by storing the new value on the loaded text question
 * and clearing its earlier error. The content must be loaded and the question must be a text
 * field, otherwise the casts throw.
 */
package survey.action

import com.valdetia.survey.presentation.SurveyState as SurveyContent
import com.valdetia.survey.presentation.SurveyUiState
import com.valdetia.survey.presentation.getRequired
import survey.TextQuestion
import survey.model.TextFieldUiModel

data class TextChanged(
    private val question: TextQuestion,
    private val text: String
) : SurveyAction {
    override fun reduce(state: SurveyUiState): SurveyUiState {
        val surveyState = state.content as SurveyContent.Loaded
        val current = surveyState.questions.getRequired(question.id) as TextFieldUiModel
        val updated = current.copy(error = null, textValue = text)
        return state.copy(
            content = surveyState.copy(
                questions = surveyState.questions + (question.id to updated)
            )
        )
    }
}
