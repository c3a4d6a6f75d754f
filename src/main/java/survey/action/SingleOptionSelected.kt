/*
 * Reduces the selection of one option in a single-choice question into new survey state. It marks
 * only the chosen option as selected, clears the question's error and rebuilds the question map.
 * Free text stays only on the chosen option, and visibility is then recomputed across all
 * questions.
 */
package survey.action

import com.valdetia.survey.presentation.SurveyState as SurveyContent
import com.valdetia.survey.presentation.SurveyUiState
import com.valdetia.survey.presentation.getRequired
import survey.Option
import survey.model.FreeTextUiMapper
import survey.model.SingleChoiceUiModel
import survey.model.requireFreeText

data class SingleOptionSelected(
    private val questionId: QuestionId,
    private val option: Option
) : SurveyAction {
    override fun reduce(state: SurveyUiState): SurveyUiState {
        // The content must already be loaded and the question must be single-choice, otherwise
        // these casts throw.
        val surveyState = state.content as SurveyContent.Loaded
        val existingQuestion = surveyState.questions.getRequired(questionId) as SingleChoiceUiModel

        val existing = existingQuestion.options.getRequired(option.id)
        // Choosing the option that is already selected keeps what the user typed. Only a new
        // choice of a free-text option gets a fresh model built from the option's free-text
        // definition.
        val freeText = when {
            !option.hasFreeText -> existing.freeText
            existing.isSelected -> existing.freeText
            else -> FreeTextUiMapper.createFreeTextModel(option.requireFreeText())
        }


        val updatedOptions =
            existingQuestion
                .options
                .mapValues { (_, uiOption) ->
                    uiOption.copy(
                        isSelected = uiOption.id == option.id,
                        freeText = if (uiOption.id == option.id) {
                            freeText
                        } else {
                            // Moving to another choice discards the free text of every other
                            // option.
                            null
                        }
                    )
                }
        val updatedQuestion = existingQuestion.copy(
            error = null, //No errors exist for current state. Remove error from previous invalid state
            options = updatedOptions
        )
        // Visibility is computed on the merged map, so it reflects the new selection.
        return state.copy(
            content = surveyState.copy(
                questions = SurveyVisibility.updateVisibility(surveyState.questions + (questionId to updatedQuestion))
            )
        )
    }
}
