package survey.action

import survey.model.ImageUploadUiModel
import survey.model.MultiChoiceUiModel
import survey.model.NpsUiModel
import survey.model.QuestionUiModel
import survey.model.RatingUiModel
import survey.model.SingleChoiceUiModel
import survey.model.TextFieldUiModel

/**
 * Works out which questions are shown. A question without visibleIf conditions is always shown;
 * one with conditions is shown while an option that a condition names is selected in the
 * condition's question.
 */
object SurveyVisibility {

    fun updateVisibility(questions: Map<Long, QuestionUiModel>): Map<Long, QuestionUiModel> =
        questions.mapValues { (_, question) ->
            val conditions = question.visibleIf
            val isVisible = conditions.isNullOrEmpty() || conditions.any { (questionId, optionId) ->
                questions[questionId]?.isOptionSelected(optionId) == true
            }
            question.withVisibility(isVisible)
        }

    private fun QuestionUiModel.isOptionSelected(optionId: Long): Boolean = when (this) {
        is SingleChoiceUiModel -> options[optionId]?.isSelected == true
        is MultiChoiceUiModel -> options[optionId]?.isSelected == true
        else -> false
    }

    private fun QuestionUiModel.withVisibility(isVisible: Boolean): QuestionUiModel = when (this) {
        is SingleChoiceUiModel -> copy(isVisible = isVisible)
        is MultiChoiceUiModel -> copy(isVisible = isVisible)
        is TextFieldUiModel -> copy(isVisible = isVisible)
        is RatingUiModel -> copy(isVisible = isVisible)
        is NpsUiModel -> copy(isVisible = isVisible)
        is ImageUploadUiModel -> copy(isVisible = isVisible)
    }
}
