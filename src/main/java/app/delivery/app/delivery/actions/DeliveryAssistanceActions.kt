package app.delivery.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.filledPrimaryTonalButtonColors
import app.theme.filledPrimaryTonalIconButtonColors
import com.valdetia.common.presentation.component.PulsingBox
import order.DrasaTia

@Composable
fun DeliveryAssistanceActions(
    drasaTia: DrasaTia?,
    isPulsing: Boolean,
    showTerminalItems: Boolean,
    onDrasaTiaClick: (DrasaTia) -> Unit,
    onCustomerSupportClick: () -> Unit,
    onNavigationClick: () -> Unit,
    onTerminalItemsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // At most one leading action shows, and loading assistance wins over terminal items. When
        // neither applies, the slot stays empty and the navigation button takes all the width the
        // icon button leaves.
        when {
            drasaTia != null ->
                PulsingBox(isPulsing = isPulsing, modifier = Modifier.weight(1f)) {
                    DrasaTiaExtendedButton({
                        onDrasaTiaClick(drasaTia)
                    })
                }
            showTerminalItems -> DeliveryItemsExpandedButton(
                onClick = onTerminalItemsClick,
                modifier = Modifier.weight(1f),
            )
        }

        // Weighted like the leading action, so the two split the free width equally. Its colors
        // and padding match DeliveryItemsExpandedButton.
        FilledTonalButton(
            onClick = onNavigationClick,
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.filledPrimaryTonalButtonColors(),
            contentPadding = PaddingValues(8.dp),
        ) {
            NavigationButtonContent()
        }

        // Unweighted, so it keeps its own icon-button size at the trailing end. The test tag lets
        // UI tests find it.
        FilledTonalIconButton(
            onClick = onCustomerSupportClick,
            colors = IconButtonDefaults.filledPrimaryTonalIconButtonColors(),
            modifier = Modifier.testTag("customerSupportOnCardButton"),
        ) {
            CustomerServiceIconContent()
        }
    }
}
