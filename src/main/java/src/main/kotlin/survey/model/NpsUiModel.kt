/*
 * Holds an NPS question's selected score and its range, and validates them. A missing score fails
 * only when the question is required. A score outside minScore..maxScore fails whatever the
 * required flag is, and both bounds are inclusive.
 */
package survey.model

import com.valdetia.common.presentation.text.UiString
import survey.NpsQuestion
import survey.Option

data class NpsUiModel(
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
    val selectedScore: Int? = null,
    val minScore: Int = 0,
    val maxScore: Int = 10
) : QuestionUiModel {

    override fun validate(): Pair<NpsUiModel, Boolean> {
        val isRequired = (question.value as NpsQuestion).required.isRequired
        // With the default 0..10 range, 11 or -1 is out of range while 0 and 10 pass; a null score
        // is never out of range.
        val outOfRange =
            selectedScore?.let { it < minScore || it > maxScore } ?: false

        return if ((isRequired && selectedScore == null) || outOfRange) {
            toErrorResult()
        } else {
            this to true
        }
    }

    /**
     * Both failure causes use the required rule's error text, which is empty when absent.
     */
    private fun toErrorResult(): Pair<NpsUiModel, Boolean> {
        val errorText = (question.value as NpsQuestion).required.error.orEmpty()

        return copy(error = UiString.ofLiteral(errorText)) to false
    }
}
