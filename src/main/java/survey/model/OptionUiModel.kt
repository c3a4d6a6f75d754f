/*
 * Immutable UI state for one selectable option, carrying its click handler.
 */
package survey.model

import com.valdetia.common.presentation.text.UiString

data class OptionUiModel(
    val id: Long,
    val text: UiString,
    val isSelected: Boolean,
    val freeText: FreeTextUiModel?,
    val option: OptionClickHandler
)
