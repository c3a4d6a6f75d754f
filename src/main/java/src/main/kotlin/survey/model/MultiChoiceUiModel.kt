/*
 * Holds a multi-choice question's options keyed by Long and validates them in order: the required
 * check first, then the free-text options. The first check that fails returns a copy with its
 * error and false. If both pass, the model comes back unchanged with true.
 */
package survey.model

import com.valdetia.common.presentation.text.UiString
import survey.MultiChoiceQuestion
import survey.Option

data class MultiChoiceUiModel(
    override val id: Long,
    override val originalIndex: Int,
    override val title: UiString,
    override val isAsteriskVisible: Boolean,
    override val error: UiString?,
    val question: OptionClickHandler,
    override val visibleIf: List<VisibleIf>?,
    override val isVisible: Boolean,
    val options: Map<Long, OptionUiModel>
) : QuestionUiModel {

    override fun validate(): Pair<MultiChoiceUiModel, Boolean> {
        val q = question.value as MultiChoiceQuestion

        if (
            q.required.isRequired &&
            options.values.none { it.isSelected }
        ) {
            return toErrorResult(q.required.error)
        }

        // Only the first entry of this list supplies the error, and its option value is cast to
        // Option.
        val invalid =
            options.values.filterValidFreeTextOptions()

        if (invalid.isNotEmpty()) {
            val option = invalid.first().option.value as Option
            return toErrorResult(
                option.requireFreeText().required.error
            )
        }

        return this to true
    }
    /**
     * A null message becomes an empty literal error, so the model is still marked invalid.
     */
    fun toErrorResult(msg: String?): Pair<MultiChoiceUiModel, Boolean> =
        copy(error = UiString.ofLiteral(msg.orEmpty())) to false
}
