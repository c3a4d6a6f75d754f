/*
 * Builds the free-text answer state from a FreeText definition, and formats its length counter
 * from the current text length and the limit.
 */
package survey.model

import com.valdetia.common.presentation.text.UiString
import survey.FreeText
import com.valdetia.survey.presentation.SurveyStrings

object FreeTextUiMapper {

    fun createFreeTextModel(freeText: FreeText): FreeTextUiModel {
        return FreeTextUiModel(
            text = "",
            maxLength = freeText.size
        )
    }

    fun buildCounterText(
        maxLength: Long,
        currentText: String
    ): UiString {
        // Passes the current length first and then the limit, so "hello" with a limit of 200 gives
        // the format 5 and 200.
        return UiString.ofFormat(
            SurveyStrings.free_text_size,
            currentText.length,
            maxLength
        )
    }
}
