/*
 * Holds the survey screen state, which starts as loading and becomes loaded when a rejection is
 * shown. The event sink sends a shown-message event to removal, and API errors are appended as
 * user messages. Both message changes are ignored while the state is not yet loaded.
 */
package survey.state

import app.analytics2.AnalyticsEvents
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import kotlinx.coroutines.flow.update
import survey.state.SurveyState.Loaded
import survey.SurveyEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SurveyViewModel2 @Inject constructor() : BaseViewModel2<SurveyState>(SurveyState.Loading) {

    val eventSink: (SurveyEvent) -> Unit = { event ->
        when (event) {
            is SurveyEvent.MessageShown -> removeUserMessage(message = event.message)
        }
    }

    fun showRejection(
        title: String,
        description: String,
        dateTime: String,
        rejectionReasons: List<String>
    ) {
        // The rejection is reported to analytics before the state is replaced. The new loaded
        // state starts with no user messages, so earlier messages are dropped.
        AnalyticsEvents.reportRequestStatus(title, "REJECTED")
        _uiState.update {
            Loaded(
                UiString.ofLiteral(title),
                dateTime,
                UiString.ofLiteral(description),
                rejectionReasons
            )
        }
    }

    private fun removeUserMessage(message: UiString) {
        _uiState.update {
            if (it !is Loaded) {
                it
            } else {
                // Removes every copy equal to the shown message, not only the first.
                it.copy(userMessages = it.userMessages.filter { it != message })
            }
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        _uiState.update {
            if (it !is Loaded) {
                it
            } else {
                it.copy(userMessages = it.userMessages + error.resolveMessage())
            }
        }
    }
}
