/*
 * Shows one inbox message as a tappable card and sends an analytics event for each tap before
 * handing the message to the caller's handler. The background colour shows whether the message has
 * been seen. The card stacks a date row, a bold title with a trailing arrow, and a muted summary.
 * On a tap, reportMessageClick sends a named interaction event, reportClickDetails fills its
 * payload, and only then does onMessageClick run.
 */
package inbox.component

import analytics.EventPayload
import analytics.reporting.AnalyticsProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.inbox.presentation.presenter.InboxMessageUiModel
import inbox2.reportInboxInteraction

@Composable
fun InboxMessageRow(
    message: InboxMessageUiModel,
    onMessageClick: (InboxMessageUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Unseen messages get surfaceVariant, so they stand out from seen ones, which use the plain
    // surface colour.
    val backgroundColor = if (message.isSeen) AppTheme.colorScheme.surface else AppTheme.colorScheme.surfaceVariant

    // Background and clickable are applied before padding, so both the colour and the tap area
    // cover the 16dp padding as well.
    Column(
        modifier = modifier
            .background(backgroundColor)
            .clickable {
                // Reporting comes first, so the event is sent before the caller's handler runs.
                reportMessageClick(message)
                onMessageClick(message)
            }
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        InboxMessageDateRow(message = message)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all width the spacer and arrow leave, keeping the arrow
            // at the end; long titles stop after two lines with an ellipsis.
            Text(
                text = message.title,
                style = AppTheme.legacyTypography.titleMedium,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The arrow is decorative, so a null contentDescription lets accessibility services
            // skip it.
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                contentDescription = null,
                tint = AppTheme.colorScheme.iconTint,
            )
        }
        Text(
            text = message.summary,
            style = AppTheme.legacyTypography.bodyMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            color = AppTheme.colorScheme.textSecondary
        )
    }
}

private fun reportMessageClick(message: InboxMessageUiModel) =
    AnalyticsProvider.get().reportInboxInteraction(
        eventName = "click on message card"
    ) {
        // Inside the builder lambda, this is the EventPayload, passed on to be filled.
        reportClickDetails(message = message, eventPayload = this)
    }


private fun reportClickDetails(message: InboxMessageUiModel, eventPayload: EventPayload) {
    // The payload holds the message id and its seen and priority flags as they were at the time of
    // the tap.
    eventPayload.putString("id", message.id.value)
    eventPayload.putBoolean("is seen", message.isSeen)
    eventPayload.putBoolean("is high priority", message.isHighPriority)
}
