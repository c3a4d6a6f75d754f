/*
 * Holds three composable lambdas for the ticket list item. The first lays out placeholder bars in
 * the shape of a card. The second previews TicketListItem with a sample ticket from TicketFactory,
 * mapped to its UI model. The third renders TicketListItemPlaceholder for the empty state.
 */
package com.valdetia.support.mytickets.presentation

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.component.TextPlaceholder as PlaceholderBars
import com.valdetia.support.mytickets.domain.model.TicketFactory

internal object TicketListItemComposables {
    // Placeholder bars laid out like the content of a ticket card
    val ticketCardLambda: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The top three bars end at 90, 150 and 300 dp; the 4 dp gap after the second bar,
            // against 8 dp elsewhere, keeps the second and third bars grouped together.
            PlaceholderBars(lastBarWidth = 90.dp)
            Spacer(modifier = Modifier.height(8.dp))

            PlaceholderBars(lastBarWidth = 150.dp)
            Spacer(modifier = Modifier.height(4.dp))

            PlaceholderBars(lastBarWidth = 300.dp)
            Spacer(modifier = Modifier.height(8.dp))

            // An outlined row using the theme's large shape and outline colour, padded like a
            // chip, with one bar at each end.
            Row(
                modifier = Modifier
                    .border(1.dp, ValdeTiaTheme.colorScheme.outline, ValdeTiaTheme.shapes.large)
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                PlaceholderBars(lastBarWidth = 80.dp)
                // The weighted spacer takes all leftover width, which pushes the 60 dp bar to the
                // row's far end.
                Spacer(modifier = Modifier.weight(1f))
                PlaceholderBars(lastBarWidth = 60.dp)
            }
        }
    }

    /**
     * The click handler does nothing because this only renders sample data.
     */
    val previewContent: @Composable () -> Unit = {
        TicketListItem(
            ticket = TicketFactory.createTicket().toTicketUiModel(),
            onClick = {},
        )
    }

    val emptyContent: @Composable () -> Unit = {
        TicketListItemPlaceholder()
    }
}
