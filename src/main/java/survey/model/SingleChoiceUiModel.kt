/*
 * Single-choice question state keyed by option id. validate first checks that a required question
 * has a selection, then that selected options with required free text are filled. The first
 * failure is reported through a copy carrying an error.
 */
package survey.model

import com.valdetia.common.presentation.text.UiString
import survey.Option
import survey.SingleChoiceQuestion

data class SingleChoiceUiModel(
    override val id: Long,
    override val originalIndex: Int,
    override val title: UiString,
    override val isAsteriskVisible: Boolean,
    override val error: UiString?,
    val question: OptionClickHandler,
    override val visibleIf: List<VisibleIf>?,
    override val isVisible: Boolean,
    val options: Map<Long, OptionUiModel>,
) : QuestionUiModel {

    override fun validate(): Pair<SingleChoiceUiModel, Boolean> {
        val required = (question.source as SingleChoiceQuestion).required
        val isEmpty = required.isRequired && options.values.none(OptionUiModel::isSelected)
        val unfilledFreeTextOptions = options.values
            .filterValidFreeTextOptions()
        // A missing selection takes priority; the free-text error is reported only when something
        // is selected, using the first failing option's message.
        return when {
            isEmpty -> withTitleOrEmpty((question.source as SingleChoiceQuestion).required.error)
            unfilledFreeTextOptions.isNotEmpty() -> withTitleOrEmpty(
                (unfilledFreeTextOptions.first().option.source as Option).requireFreeText().required.error
            )
            else -> this to true
        }
    }

    /**
     * Null messages become empty text; the returned false marks the copy invalid.
     */
    private fun withTitleOrEmpty(message: String?): Pair<SingleChoiceUiModel, Boolean> {
        return copy(error = UiString.ofLiteral(message ?: "")) to false
    }
}
