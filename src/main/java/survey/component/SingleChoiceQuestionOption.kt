/*
 * Renders a single-choice question as a vertical list, with one QuestionOption and radio button
 * per entry in the model's options. Selection is not stored here: both the row click and the radio
 * click report the option's value through onOptionSelected. Free-text edits leave through
 * eventSink as FreeTextChanged events tagged with the question and option ids.
 */
package survey.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import survey.action.FreeTextChanged
import survey.model.OptionUiModel
import survey.model.SingleChoiceUiModel

/**
 * UI component used to display the state of a single-choice (Multiple option - single answer)
 */
@Composable
@Suppress("ModifierMissing")
fun SingleChoiceQuestionOption(
    model: SingleChoiceUiModel,
    onOptionSelected: (Any?) -> Unit,
    eventSink: (FreeTextChanged) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each option gets callbacks closed over that option, so a click or text edit identifies
        // the option it came from.
        model.options.values.forEach { optionUiModel ->
            QuestionOption(
                option = optionUiModel,
                onClick = { notifySelected(onOptionSelected, optionUiModel) },
                onFreeTextChanged = { text -> emitAnswer(eventSink, model, optionUiModel, text) },
                content = { OptionRadioButton(optionUiModel, onOptionSelected) },
            )
        }
    }
}

private fun notifySelected(
    onOptionSelected: (Any?) -> Unit,
    optionUiModel: OptionUiModel,
) {
    // Sends the option's value, not its id, typed as Any? so it passes through unchecked.
    onOptionSelected(optionUiModel.option.value)
}

private fun emitAnswer(
    eventSink: (FreeTextChanged) -> Unit,
    model: SingleChoiceUiModel,
    optionUiModel: OptionUiModel,
    text: String,
) {
    // Pairs the question id with the option id so the receiver can tell whose free text changed.
    eventSink(
        FreeTextChanged(
            question = model.id,
            option = optionUiModel.id,
            text = text,
        ),
    )
}

@Composable
private fun RowScope.OptionRadioButton(
    optionUiModel: OptionUiModel,
    onOptionSelected: (Any?) -> Unit,
) {
    // Selection is read from the model rather than local state, so the radio only changes once the
    // caller supplies an updated model.
    RadioButton(
        selected = optionUiModel.isSelected,
        onClick = { onRadioClick(onOptionSelected, optionUiModel) },
    )
}

private fun onRadioClick(
    onOptionSelected: (Any?) -> Unit,
    optionUiModel: OptionUiModel,
) {
    // Reports the same value as notifySelected, so clicking the radio or the row gives identical
    // selections.
    onOptionSelected(optionUiModel.option.value)
}
