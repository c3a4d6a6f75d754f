package survey

/**
 * Represents an option for a Single or Multi Choice question.
 *
 * @property id The unique identifier for the option.
 * @property text The display text of the option.
 * @property hasFreeText Indicates if selecting this option allows for free text input.
 * @property freeText Details about the free text input, or null.
 */
data class Option(
    val id: Long,
    val text: String,
    val hasFreeText: Boolean,
    val freeText: FreeText?
)
