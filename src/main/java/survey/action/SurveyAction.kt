package survey.action

import com.valdetia.survey.presentation.SurveyUiState

/**
 * An intent that changes the survey state by itself, with no call to the server: the view model
 * replaces its state with what [reduce] returns.
 */
interface SurveyAction : SurveyIntent {

    fun reduce(state: SurveyUiState): SurveyUiState

    operator fun invoke(state: SurveyUiState): SurveyUiState = reduce(state)
}
