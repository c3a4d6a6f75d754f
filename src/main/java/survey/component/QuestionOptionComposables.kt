/*
 * Builds fixed sample renderings of QuestionOption: a plain option with an unchecked checkbox, an
 * option with a free-text comment and a selected radio button, a plain option with a checked
 * checkbox, and a line of extra-comment text. Each content function creates an Option, copies its
 * fields one by one into an OptionUiModel, and passes empty click and text callbacks, so
 * interacting with a sample never changes what it shows. The leading control comes from one of the
 * RowScope lambdas. Each public lambda property wraps a content function so it can be handed
 * around as a composable value.
 */
package survey.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.text.UiString
import com.valdetia.survey.presentation.SurveyStrings
import survey.Option
import survey.model.FreeTextUiModel
import survey.model.OptionClickHandler
import survey.model.OptionUiModel

object QuestionOptionComposables {
    /**
     * The lambda is evaluated only when composed, after the object is fully initialized, so it can
     * call content that reads lambdas declared further down.
     */
    val speedOptionLambda: @Composable () -> Unit = {
        speedOptionContent()
    }

    @Composable
    fun speedOptionContent() {
        // has_comment is false, so commentUiModel below is null; keeping these two in step matters
        // if the sample is edited.
        val option = Option(
            id = 1L,
            text = "سرعت ارسال",
            has_comment = false,
            type = null
        )
        // Both callbacks are empty, so nothing here updates the option or its selection.
        QuestionOption(
            option = OptionUiModel(
                id = option.id,
                text = UiString.fromText(option.text),
                hasComment = option.has_comment,
                commentUiModel = null,
                handler = OptionClickHandler(option = option)
            ),
            onClick = {},
            onFreeTextChanged = {},
            content = uncheckedCheckboxLambda
        )

    }

    val uncheckedCheckboxLambda: @Composable RowScope.() -> Unit = {
        uncheckedCheckboxContent()
    }

    @Composable
    private fun RowScope.uncheckedCheckboxContent() {
        // checked is hardcoded and the change callback ignores the value, so this box always stays
        // unchecked.
        Checkbox(checked = false, onCheckedChange = {})
    }

    val otherOptionLambda: @Composable () -> Unit = {
        otherOptionContent()
    }

    @Composable
    fun otherOptionContent() {
        // The only sample with has_comment true, and therefore the only one given a
        // FreeTextUiModel with a hint and a maxLength of 120.
        val option = Option(
            id = 3L,
            text = "سایر موارد",
            has_comment = true,
            type = null
        )
        QuestionOption(
            option = OptionUiModel(
                id = option.id,
                text = UiString.fromText(option.text),
                hasComment = option.has_comment,
                commentUiModel = FreeTextUiModel(
                    hint = "پیدا کردن محل دریافت سخت بود.",
                    maxLength = 120,
                ),
                handler = OptionClickHandler(option = option)
            ),
            onClick = {},
            onFreeTextChanged = {},
            content = radioOptionLambda
        )

    }

    val radioOptionLambda: @Composable RowScope.() -> Unit = {
        radioOptionContent()
    }

    @Composable
    private fun RowScope.radioOptionContent() {
        // selected is fixed at true and onClick does nothing, so the radio button always appears
        // chosen.
        RadioButton(selected = true, onClick = {})
    }

    val supportOptionLambda: @Composable () -> Unit = {
        supportOptionContent()
    }

    @Composable
    fun supportOptionContent() {
        // The ids 1, 2 and 3 differ across the three samples, so they can be told apart if shown
        // together.
        val option = Option(
            id = 2L,
            text = "کیفیت پشتیبانی",
            has_comment = false,
            type = null
        )
        QuestionOption(
            option = OptionUiModel(
                id = option.id,
                text = UiString.fromText(option.text),
                hasComment = option.has_comment,
                commentUiModel = null,
                handler = OptionClickHandler(option = option)
            ),
            onClick = {},
            onFreeTextChanged = {},
            content = checkedCheckboxLambda
        )

    }

    val checkedCheckboxLambda: @Composable RowScope.() -> Unit = {
        checkedCheckboxContent()
    }

    @Composable
    private fun RowScope.checkedCheckboxContent() {
        // Always checked, the counterpart of the unchecked control used by the first sample.
        Checkbox(checked = true, onCheckedChange = {})

    }

    val extraCommentLambda: @Composable () -> Unit = {
        extraCommentContent()
    }

    @Composable
    fun extraCommentContent() {
        // Unlike the other samples, this builds no Option and only shows the localized
        // extra-comment label.
        Text(stringResource(SurveyStrings.extra_comment))

    }
}
