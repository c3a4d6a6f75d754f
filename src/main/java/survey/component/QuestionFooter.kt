/*
 * Draws the footer row shown under a question: a fixed explanation label on the left and
 * caller-supplied text on the right. The label takes whatever width is left, and it is cut to one
 * line with an ellipsis, so the right-hand text is never pushed out of the row.
 */
package survey.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import com.valdetia.survey.presentation.SurveyStrings

/**
 * sizeText is rendered exactly as passed; this function does no formatting, counting or truncation
 * of it.
 */
@Composable
fun QuestionFooter(sizeText: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the Row measure the unweighted size text first and give this label only
        // the space that remains, which is why it needs maxLines 1 and Ellipsis.
        Text(
            text = stringResource(SurveyStrings.write_other_explanation),
            modifier = Modifier.weight(1f),
            color = ValdeTiaTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ValdeTiaTheme.legacyTypography.bodyMedium,
        )
        // Unweighted, so it keeps its natural width; a longer sizeText narrows the label rather
        // than wrapping itself.
        Text(
            text = sizeText,
            color = ValdeTiaTheme.colorScheme.onSurface,
            style = ValdeTiaTheme.legacyTypography.bodyMedium,
        )
    }
}
