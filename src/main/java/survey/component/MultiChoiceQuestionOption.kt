/*
 * Lays out one entry per option of a multi-choice question, stacked from the top, and holds no
 * state of its own. A tap on an entry or on its checkbox sends that option's value to
 * onOptionToggled. Text typed for an option goes to eventSink as a FreeTextChanged tagged with the
 * question and option ids. The checked mark comes only from option.isSelected, so it changes only
 * when the caller passes in a new model.
 */
package survey.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import survey.action.FreeTextChanged
import survey.model.MultiChoiceUiModel
import survey.model.OptionUiModel

@Composable
fun MultiChoiceQuestionOption(
    model: MultiChoiceUiModel,
    onOptionToggled: (Any) -> Unit,
    eventSink: (FreeTextChanged) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Each lambda captures its own option, so every callback reports the entry that was
        // touched.
        model.options.values.forEach { option ->
            QuestionOption(
                option = option,
                onClick = {
                    selectOption(onOptionToggled, option)
                },
                onFreeTextChanged = {
                    emitTextAnswer(eventSink, model, option, it)
                },
                content = {
                    OptionCheckbox(option, onOptionToggled)
                }
            )
        }
    }
}

private fun selectOption(
    onOptionToggled: (Any) -> Unit,
    option: OptionUiModel
) {
    // Sends the option's value, not its id, which matches what the checkbox sends.
    onOptionToggled(option.option.value)
}

@Composable
private fun RowScope.OptionCheckbox(
    option: OptionUiModel,
    onOptionToggled: (Any) -> Unit
) {
    Checkbox(
        checked = option.isSelected,
        onCheckedChange = {
            onOptionToggled(option.option.value)
        }
    )
}

private fun emitTextAnswer(
    eventSink: (FreeTextChanged) -> Unit,
    question: MultiChoiceUiModel,
    option: OptionUiModel,
    text: String
) {
    eventSink(
        FreeTextChanged(
            question = question.id,
            option = option.id,
            text = text
        )
    )
}
