/*
 * Text question state whose validate flags an unanswered required question, returning itself with
 * true or a copy carrying the question's error text with false.
 */
package survey.model

import com.valdetia.common.presentation.text.UiString
import survey.TextQuestion

data class TextFieldUiModel(
    override val id: Long,
    override val originalIndex: Int,
    override val title: UiString,
    override val isAsteriskVisible: Boolean,
    override val error: UiString?,
    val question: OptionClickHandler,
    override val visibleIf: List<VisibleIf>?,
    override val isVisible: Boolean,
    val textValue: String?
) : QuestionUiModel {

    override fun validate(): Pair<TextFieldUiModel, Boolean> {
        val required = (question.source as TextQuestion).required

        // Example: a required question with null or empty text is invalid; a whitespace-only value
        // passes, and a non-required question is always valid.
        val isInvalid = required.isRequired.takeIf { it }?.let {
            textValue.isNullOrEmpty()
        } ?: false

        return if (isInvalid) {
            withEmptyText()
        } else this to true
    }

    private fun withEmptyText(): Pair<TextFieldUiModel, Boolean> =
        copy(
            error = UiString.ofLiteral((question.source as TextQuestion).required.error ?: "")
        ) to false
}
