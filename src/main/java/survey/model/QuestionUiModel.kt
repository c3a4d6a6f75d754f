package survey.model

import com.valdetia.common.presentation.text.UiString

/**
 * A question as the survey screen shows it. Each kind of question is one data class of this
 * package.
 */
sealed interface QuestionUiModel {
    val id: Long
    val originalIndex: Int
    val title: UiString
    val isAsteriskVisible: Boolean
    val error: UiString?
    val visibleIf: List<VisibleIf>?
    val isVisible: Boolean

    /**
     * Returns the model to show (with its error set when invalid) and whether it is valid.
     */
    fun validate(): Pair<QuestionUiModel, Boolean>
}
