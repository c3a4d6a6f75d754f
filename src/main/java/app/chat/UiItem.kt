/*
 * A selectable option, either plain text or an advanced row list; both carry an id and a value.
 */
package app.chat

import android.content.Context
import app.model3.Id
import com.valdetia.common.presentation.text.UiString

sealed interface UiItem {

    data class TextItem(val id: Id, val value: String, val body: UiString) : UiItem

    data class AdvanceItem(
        val id: Id,
        val value: String,
        val singleIcon: ChatUiIcon?,
        val items: List<AdvanceChoiceUiItem>
    ) : UiItem {
        /**
         * Resolves each option body against the context and joins them with newlines, so an empty
         * list gives an empty string.
         */
        fun buildText(context: Context): String {
            return items.joinToString(separator = "\n") { it.body.resolve(context) }
        }
    }
}
