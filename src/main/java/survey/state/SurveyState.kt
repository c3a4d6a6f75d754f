package survey.state

import com.valdetia.common.presentation.text.UiString

/**
 * Loading is the view model's initial state; only Loaded carries user messages.
 */
sealed interface SurveyState {
    /**
     * Marks the start of loading
     */
    data object Loading : SurveyState

    /**
     * @param dateTime Current date time text to be shown on survey
     * @param rejectionReasons if backend rejects answers, this is a list of errors which will be shown
     */
    data class Loaded(
        val title: UiString,
        val dateTime: String,
        val description: UiString,
        val rejectionReasons: List<String> = emptyList(),
        val userMessages: List<UiString> = emptyList(),
    ) : SurveyState
}
