/*
 * Renders one delivery terminal as a clickable column: the first line holds the postal address
 * and, at most, one 24dp trailing indicator, and the terminal's comment follows below when it has
 * text. Taps on the column go to onClick, while the edit button has its own handler,
 * onEditButtonClick.
 */
package app.terminals.route

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.components.EditMerchandiseButton
import app.order.components.TerminalComment
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.text.content
import delivery.model.TerminalUiModel
import delivery.model.isDeliveryNotOngoing
import delivery.model.needsMerchandiseInfo

/**
 * A compact version of [DeliveryTerminalRow].
 */
@Composable
fun CompactDeliveryTerminalRow(
    terminal: TerminalUiModel,
    onClick: () -> Unit,
    onEditButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier
        .clickable(onClick = onClick),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The weight of 1f gives the address all width left after the trailing indicator, keeping
        // the indicator at the row's end.
        Text(
            terminal.postalAddress.content(),
            modifier = Modifier.weight(1f),
            style = ValdeTiaTheme.legacyTypography.bodyMedium,
        )

        // The delivery state is checked first, so a terminal whose delivery is not ongoing shows
        // only the check icon, even if it still needs merchandise info.
        if (terminal.isDeliveryNotOngoing) {
            Icon(
                Icons.Rounded.CheckCircle,
                contentDescription = "Terminal is done",
                modifier = Modifier.size(24.dp),
                tint = ValdeTiaTheme.colorScheme.success,
            )
        } else if (terminal.needsMerchandiseInfo()) {
            // This button's own clickable sends taps on it to onEditButtonClick instead of the
            // column's onClick.
            EditMerchandiseButton(
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onEditButtonClick),
            )
        }
    }

    // Null, empty and whitespace-only comments show nothing.
    if (!terminal.comment.isNullOrBlank()) {
        // The empty fallback is never reached here, because the check above already rules out
        // null.
        TerminalComment(terminal.comment ?: "")
    }
}
