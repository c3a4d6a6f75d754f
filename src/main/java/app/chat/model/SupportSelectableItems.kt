/*
 * StarRating item holding an optional title message, the option list and the overridden hasReturn
 * flag.
 */
package app.chat.model

data class SupportSelectableItems(
    override val hasReturn: Boolean,
    val title: SupportTextMessage?,
    val options: List<ChoiceContent>
) : StarRating
