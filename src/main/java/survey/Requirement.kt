package survey

/**
 * Represents the requirement constraints for a question or free text input.
 *
 * @property isRequired Indicates if the input is mandatory.
 * @property error An optional custom error message to display if the requirement isn't met.
 */
data class Requirement(
    val isRequired: Boolean,
    val error: String?
)
