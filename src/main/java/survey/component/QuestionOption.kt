/*
 * Draws one selectable answer option as a clickable card whose colour follows option.isSelected.
 * The caller supplies the leading control through the RowScope content slot and handles taps on
 * the whole card through onClick. When option.freeText is non-null, a multi-line text field and a
 * footer appear under the label. The field is controlled: it always shows freeText.text and only
 * reports edits through onFreeTextChanged, so typed text stays on screen only if the caller feeds
 * a new option back in.
 */
package survey.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.text.content

import com.valdetia.survey.presentation.SurveyStrings

import survey.model.OptionUiModel
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun QuestionOption(
    option: OptionUiModel,
    onClick: () -> Unit,
    onFreeTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // Padding is applied to the modifier before Surface draws its shape, so the 4dp sits outside
    // the coloured card and separates stacked options.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        shape = AppTheme.shapes.small,
        onClick = onClick,
        color = if (option.isSelected) AppTheme.colorScheme.primaryContainer else AppTheme.colorScheme.surfaceContainer
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The caller's control is drawn first, then an 8dp gap, then the label.
                content()
                Spacer(Modifier.width(8.dp))
                Text(
                    text = option.text.content()
                )
            }
            // Copying to a local lets the null check smart-cast it for use below.
            val freeText = option.freeText
            if (freeText != null) {
                // The field starts at 3 lines and grows to at most 5. animateContentSize smooths
                // the height change when it appears or grows.
                OutlinedTextField(
                    modifier = Modifier
                        .animateContentSize()
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp),
                    value = freeText.text,
                    onValueChange = onFreeTextChanged,
                    placeholder = {
                        Text(
                            text = stringResource(id = SurveyStrings.write_your_answer)
                        )
                    },
                    maxLines = 5,
                    minLines = 3
                )
                // The footer is inside the null check, so it shows only together with the text
                // field.
                QuestionFooter(
                    sizeText = freeText.toUiText().content()
                )
            }
        }
    }
}
