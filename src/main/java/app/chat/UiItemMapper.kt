/*
 * Turns a domain choice into its UI item, keeping id and value. Advanced choices map their icon
 * and each option row through toAdvanceChoiceItem, and text choices wrap their title.
 */
package app.chat

import app.chat.model.ChoiceContent
import com.valdetia.common.presentation.text.UiString

fun ChoiceContent.toUiItem(): UiItem {
    return when (this) {
        is ChoiceContent.AdvanceChoiceContent -> {
            UiItem.AdvanceItem(
                id = id,
                value = value,
                singleIcon = singleIcon.map(),
                items = options.map { it.toAdvanceChoiceItem() }
            )
        }

        is ChoiceContent.TextChoiceContent -> {
            UiItem.TextItem(id = id, value = value, body = UiString.fromText(title))
        }
    }
}
