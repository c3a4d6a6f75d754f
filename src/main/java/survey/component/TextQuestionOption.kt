/*
 * Shows a full-width outlined text field for a free-text answer. It keeps no state: each keystroke
 * goes to onTextChanged, and the shown text comes back only through model.textValue.
 */
package survey.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import survey.R
import survey.model.TextFieldUiModel

@Composable
fun TextQuestionOption(
    model: TextFieldUiModel,
    onTextChanged: (String) -> Unit,
) {
    // A null value shows as empty, so the placeholder appears.
    val textValue = model.textValue ?: ""

    OutlinedTextField(
        value = textValue,
        onValueChange = onTextChanged,
        modifier = Modifier.fillMaxWidth(),
        placeholder = {
            Text(text = stringResource(R.string.survey_text_answer_placeholder))
        },
    )
}
