/*
 * Shows a route's terminals as a vertical list: up to two detailed rows, then one summary row for
 * any remaining terminals. DeliveryRouteUi splits route.terminals. It passes each of the first two
 * to TerminalInfo, and the count and type check of the rest to AdditionalTerminalSummary.
 */
package component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.design.component.ValdeTiaLabel
import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.R
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content
import com.valdetia.common.presentation.text.orEmpty
import com.valdetia.order.common.domain.model.terminal.TerminalType

import delivery.model.TerminalRoute
import delivery.model.sequenceLabel as terminalLabel

@Composable
fun DeliveryRouteUi(route: TerminalRoute, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first two terminals are shown in full, the rest only as a count.
        route.terminals.take(2).forEach { terminal ->
            TerminalInfo(
                text = route.terminalLabel(terminal).content(),
                label = terminal.postalAddress
            )
        }
        // drop(2) gives an empty list for routes with two or fewer terminals, so no summary row is
        // drawn; five terminals give a count of 3.
        val additionalTerminals = route.terminals.drop(2)
        if (additionalTerminals.isNotEmpty()) {
            // The isNotEmpty guard matters because all on an empty list is true; here it is true
            // only if every remaining terminal is DROP_OFF, and a single other type switches to
            // the ride wording.
            AdditionalTerminalSummary(additionalTerminals.size, additionalTerminals.all {
                it.type == TerminalType.DROP_OFF
            })
        }
    }
}

@Composable
private fun TerminalInfo(
    text: String,
    label: UiString?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 64 dp minimum width matches the fixed 64 dp "+" label in the summary row, while the
        // 100 dp cap keeps long sequence labels from crowding the address.
        ValdeTiaLabel(
            text = text,
            modifier = Modifier.widthIn(min = 64.dp, max = 100.dp),
            containerColor = ValdeTiaTheme.colorScheme.surfaceVariant
        )
        // A null address goes through orEmpty() before content(), and a long address is cut to one
        // line with an ellipsis.
        Text(
            text = label.orEmpty().content(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ValdeTiaTheme.legacyTypography.bodyMedium,
        )
    }
}

@Composable
private fun AdditionalTerminalSummary(
    count: Int,
    isDestination: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ValdeTiaLabel(
            text = "+",
            modifier = Modifier.width(64.dp),
        )
        // count fills the chosen plural-style string resource, which isDestination picks between
        // destination_with_count and ride_with_count.
        Text(
            text = stringResource(
                if (isDestination) R.string.destination_with_count
                else R.string.ride_with_count,
                count
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ValdeTiaTheme.legacyTypography.bodyMedium,
        )
    }
}
