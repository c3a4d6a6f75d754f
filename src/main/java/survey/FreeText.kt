package survey

/**
 * Represents the free text input associated with an option.
 *
 * @property size The expected size of the free text input.
 * @property required The requirement for the free text input.
 */
data class FreeText(
    val size: Long,
    val required: Requirement
)
