/*
 * Shows a message's send date and send time side by side, and adds an importance label after them
 * only when the message is flagged as high priority. Both texts are resolved from the UI model
 * through content() and share the same legacy body style. Each text may wrap to two lines and is
 * cut off with an ellipsis after that.
 */
package inbox.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.design.component.ValdeTiaLabel
import inbox.R
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.text.content
import com.valdetia.inbox.presentation.presenter.InboxMessageUiModel

@Composable
fun InboxMessageDateRow(message: InboxMessageUiModel, modifier: Modifier = Modifier) {
    // Items sit 8dp apart and are centred vertically, so the label stays level with the texts even
    // when the date or time wraps onto a second line.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val sendDate = message.sendDate.content()
        Text(
            text = sendDate,
            style = ValdeTiaTheme.legacyTypography.bodyMedium,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        val sendTime = message.sendTime.content()
        Text(
            text = sendTime,
            style = ValdeTiaTheme.legacyTypography.bodyMedium,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // Without high priority the row holds only the two texts. The test tag gives UI tests a
        // fixed handle for checking whether the label is shown.
        if (message.isHighPriority) {
            ValdeTiaLabel(
                text = stringResource(R.string.label_important_message),
                modifier = Modifier.testTag("importantMessage"),
                containerColor = ValdeTiaTheme.colorScheme.errorContainer,
                contentColor = ValdeTiaTheme.colorScheme.onErrorContainer,
            )
        }
    }
}
