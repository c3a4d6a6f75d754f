package survey.action

import com.valdetia.survey.presentation.SurveyState as SurveyContent
import com.valdetia.survey.presentation.SurveyUiState
import com.valdetia.survey.presentation.getRequired
import survey.model.MultiChoiceUiModel
import survey.model.OptionUiModel
import survey.model.SingleChoiceUiModel

/**
 * The user typed into the free-text field of a choice option: the text is kept on that option of
 * that question.
 */
data class FreeTextChanged(
    private val question: QuestionId,
    private val option: Long,
    private val text: String,
) : SurveyAction {
    /**
     * Throws unless content is Loaded and the question is a single or multiple choice question.
     */
    override fun reduce(state: SurveyUiState): SurveyUiState {
        val surveyState = state.content as SurveyContent.Loaded
        // Typing clears the question's validation error at once, as for text questions.
        val updated = when (val current = surveyState.questions.getRequired(question)) {
            is SingleChoiceUiModel -> current.copy(error = null, options = current.options.withText())
            is MultiChoiceUiModel -> current.copy(error = null, options = current.options.withText())
            else -> error("Question $question has no options with free text")
        }
        return state.copy(
            content = surveyState.copy(
                questions = surveyState.questions + (question to updated)
            )
        )
    }

    /** Only the typed option changes; an option without a free-text field is left as it is. */
    private fun Map<Long, OptionUiModel>.withText(): Map<Long, OptionUiModel> =
        mapValues { (_, uiOption) ->
            if (uiOption.id == option) {
                uiOption.copy(freeText = uiOption.freeText?.copy(text = text))
            } else {
                uiOption
            }
        }
}
