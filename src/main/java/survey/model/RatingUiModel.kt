/*
 * Rating question state whose validate checks the selected rate against the question's required
 * flag and the 1..maxRate range. It returns either itself with true or a copy carrying the error
 * text with false.
 */
package survey.model

import com.valdetia.common.presentation.text.UiString
import survey.RatingQuestion

data class RatingUiModel(
    override val id: Long,
    override val originalIndex: Int,
    override val title: UiString,
    override val isAsteriskVisible: Boolean,
    override val error: UiString?,
    val question: OptionClickHandler,
    override val visibleIf: List<VisibleIf>?,
    override val isVisible: Boolean,
    val minLabel: String?,
    val maxLabel: String?,
    val selectedRate: Int? = null,
    val maxRate: Int = 5
) : QuestionUiModel {

    override fun validate(): Pair<RatingUiModel, Boolean> {
        val required = (question.source as RatingQuestion).required
        val isEmpty = required.isRequired && selectedRate == null
        // Example: with maxRate 5, a rate of 0 or 6 is invalid, while null is left to the required
        // check.
        val isInvalidRange = selectedRate?.let {
            it !in 1..maxRate
        } ?: false

        return if (isEmpty || isInvalidRange) withEmptyTitle()
        else this to true
    }

    /**
     * A null error message becomes an empty literal, so error is non-null on every failed result.
     */
    private fun withEmptyTitle(): Pair<RatingUiModel, Boolean> =
        copy(
            error = UiString.ofLiteral((question.source as RatingQuestion).required.error ?: "")
        ) to false
}
