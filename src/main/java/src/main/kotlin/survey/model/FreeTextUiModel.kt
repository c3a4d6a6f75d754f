/*
 * Holds the typed free text and its limit; FreeTextUiMapper builds the counter text.
 */
package survey.model

import com.valdetia.common.presentation.text.UiString

data class FreeTextUiModel(
    val text: String,
    val maxLength: Long
) {
    fun toUiText(): UiString {
        return FreeTextUiMapper.buildCounterText(maxLength,text)
    }
}
