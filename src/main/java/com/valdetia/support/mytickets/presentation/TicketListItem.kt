/*
 * Draws one support ticket as a tappable summary card, and supplies a full-width blank card to
 * show while the list loads. TicketListItem reads only the date, title and id of the given
 * TicketUiModel and passes taps to the caller's onClick; it keeps no state of its own. Its content
 * stacks from top to bottom: a date header with a trailing chevron, an optional one-line title,
 * then an outlined row that pairs a localized label with the ticket id.
 */
package com.valdetia.support.mytickets.presentation

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.design.component.ClickableElevatedCard
import app.design.component.ElevatedCard
import app.resources.ids.StringIds

@Composable
internal fun TicketListItem(
    ticket: TicketUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended with fillMaxWidth, so the card spans the full available
    // width whatever modifier the caller passes.
    ClickableElevatedCard(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colorScheme.cardContainer)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = ticket.date,
                    style = AppTheme.typography.title
                )
                // The weighted spacer takes all leftover width, which pushes the chevron to the
                // end edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                // A null content description marks the chevron as decorative, so accessibility
                // services read only the text.
                Icon(
                    imageVector = Icons.Rounded.ChevronLeft,
                    contentDescription = null,
                    tint = AppTheme.colorScheme.iconTint
                )
            }
            // A blank or whitespace-only title skips both the text and its 4dp spacer, so no empty
            // gap is left below the date.
            if (!ticket.title.isBlank()) {
                Spacer(Modifier.height(4.dp))
                // A single line with an ellipsis stops a long title from adding extra lines to the
                // card.
                Text(
                    text = ticket.title,
                    color = AppTheme.colorScheme.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.body
                )
            }
            Spacer(Modifier.height(8.dp))
            // Border comes before padding in the chain, so the outline surrounds the 12dp by 4dp
            // inset rather than sitting inside it. SpaceBetween places the label at the start and
            // the id at the end.
            Row(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = AppTheme.colorScheme.outline,
                        shape = AppTheme.shapes.large
                    )
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(StringIds.label_ticket_date),
                    color = AppTheme.colorScheme.textSecondary,
                    style = AppTheme.typography.body
                )
                Text(
                    text = ticket.id.value,
                    style = AppTheme.typography.body
                )
            }
        }
    }
}

@Composable
fun TicketListItemPlaceholder(modifier: Modifier = Modifier) {
    // No click handler or custom container color is passed here. The 96dp spacer gives the card a
    // fixed height.
    ElevatedCard(
        modifier = modifier.fillMaxWidth()
    ) {
        // Empty card body standing in for a ticket while the list loads
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp)
        )
    }
}
