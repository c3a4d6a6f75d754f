/*
 * Converts a detailed choice row into an AdvanceChoiceUiItem, passing both icons through map and
 * wrapping the title as text.
 */
package app.chat

import app.chat.model.DetailedChoiceRow
import com.valdetia.common.presentation.text.UiString

fun DetailedChoiceRow.toAdvanceChoiceItem(): AdvanceChoiceUiItem {
    return AdvanceChoiceUiItem(
        leftIcon = leftIcon.map(),
        rightIcon = rightIcon.map(),
        body = UiString.fromText(title)
    )
}
