/*
 * One chosen option by id, with nullable extra text; SingleAnswer and MultiAnswer hold lists of
 * these.
 */
package ratings

data class OptionAnswer(
    val optionId: Long,
    val extraText: String?
)
