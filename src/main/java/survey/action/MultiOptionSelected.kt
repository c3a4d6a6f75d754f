package survey.action

import com.valdetia.survey.presentation.SurveyState as SurveyContent
import com.valdetia.survey.presentation.SurveyUiState
import com.valdetia.survey.presentation.getRequired
import survey.Option
import survey.model.FreeTextUiMapper
import survey.model.MultiChoiceUiModel
import survey.model.requireFreeText

/**
 * Toggles one option of a multi-choice question; the other options keep their state. Selecting a
 * free-text option starts it with a fresh free text, and unselecting drops its text.
 */
data class MultiOptionSelected(
    private val questionId: QuestionId,
    private val option: Option
) : SurveyAction {
    override fun reduce(state: SurveyUiState): SurveyUiState {
        // Throws unless survey content is Loaded and the question is multi choice.
        val surveyState = state.content as SurveyContent.Loaded
        val existingQuestion = surveyState.questions.getRequired(questionId) as MultiChoiceUiModel

        val existing = existingQuestion.options.getRequired(option.id)
        val isSelected = !existing.isSelected
        val freeText = when {
            !isSelected -> null
            option.hasFreeText -> FreeTextUiMapper.createFreeTextModel(option.requireFreeText())
            else -> existing.freeText
        }
        val updatedQuestion = existingQuestion.copy(
            error = null,
            options = existingQuestion.options + (option.id to existing.copy(isSelected = isSelected, freeText = freeText))
        )
        // This answer can change which questions are shown.
        return state.copy(
            content = surveyState.copy(
                questions = SurveyVisibility.updateVisibility(surveyState.questions + (questionId to updatedQuestion))
            )
        )
    }
}
