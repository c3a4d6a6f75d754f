/*
 * Checks every question of a loaded survey when the user submits. Failing question models, which
 * carry their errors, are written back into state, and a required-field message is added if any
 * question fails. If the content is not loaded, it returns false with the state unchanged.
 */
package survey.action

import com.valdetia.common.presentation.text.UiString
import com.valdetia.survey.presentation.SurveyState as SurveyContent
import com.valdetia.survey.presentation.SurveyStrings
import com.valdetia.survey.presentation.SurveyUiState
import survey.model.QuestionUiModel

/** Intent which runs question validation for current state of survey*/
data object Submit : SurveyIntent {
    /**
     * @return true if all questions are valid
     */
    fun validate(state: SurveyUiState): Pair<Boolean, SurveyUiState> {
        val surveyState = state.content as? SurveyContent.Loaded ?: return false to state
        val validationResults = surveyState.questions.values
            .map(QuestionUiModel::validate)
            .filter { !it.second } // keep only invalid items
        // Each failed model is keyed by its own id, so adding this map replaces only the failing
        // questions. The submit button's loading flag is reset whether or not validation passes.
        val errors = validationResults.map { it.first }.associateBy { it.id }
        return errors.isEmpty() to state.copy(
            content = surveyState.copy(
                questions = surveyState.questions + errors,
                isSubmitBtnLoading = false
            ),
            userMessages = if (errors.isEmpty()) state.userMessages
            else state.userMessages + UiString.ofResource(SurveyStrings.submit_required_field_empty)
        )
    }
}
