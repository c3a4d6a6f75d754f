package survey

import com.valdetia.common.presentation.text.UiString

/**
 * What the request details screen sends to its view model.
 */
sealed interface SurveyEvent {
    /** The message was shown to the user and leaves the queue. */
    data class MessageShown(val message: UiString) : SurveyEvent
}
