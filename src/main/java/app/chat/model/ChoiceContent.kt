package app.chat.model

import app.model3.Id

sealed interface ChoiceContent {
    data class TextChoiceContent(val id: Id, val value: String, val title: String) : ChoiceContent
    /**
     * Options may hold further AdvanceChoiceContent, so choices can nest as a tree.
     */
    data class AdvanceChoiceContent(
        val id: Id,
        val value: String,
        val singleIcon: IconResource?,
        val options: List<ChoiceContent>
    ) : ChoiceContent
}
