package app.chat.model

import app.model3.Id

sealed interface ChoiceContent {
    data class TextChoiceContent(val id: Id, val value: String, val title: String) : ChoiceContent
    /**
     * Each option is one detailed row of the choice, shown in order.
     */
    data class AdvanceChoiceContent(
        val id: Id,
        val value: String,
        val singleIcon: IconResource?,
        val options: List<DetailedChoiceRow>
    ) : ChoiceContent
}
