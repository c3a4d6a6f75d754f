/*
 * Lays out a delivery card's action row: an optional wide button on the left, a weighted
 * navigation button, and a fixed-size customer support icon button at the end. The left slot is
 * chosen by priority, so a non-null drasaTia wins over showTerminalItems. When neither applies,
 * only the navigation and support buttons remain. Each button passes its click straight to the
 * caller's lambdas, and the row keeps no state of its own.
 */
package app.delivery.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Navigation
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valdetia.biker.R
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
    // Weighted children split the width left after the icon button and the 8dp gaps. For example,
    // in a 360dp row with a 40dp icon button, two gaps leave 304dp, so each weighted button gets
    // 152dp.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        when {
            // isPulsing only affects this branch; the items button is never wrapped in PulsingBox.
            drasaTia != null ->
                PulsingBox(repeat = isPulsing, modifier = Modifier.weight(1f)) {
                    // drasaTia is a parameter, so it smart-casts to non-null inside this branch
                    // and the lambda can pass it on without a null check.
                    DrasaTiaExtendedButton({
                        onDrasaTiaClick(drasaTia)
                    })
                }
            showTerminalItems -> DeliveryItemsExpandedButton(
                onClick = onTerminalItemsClick,
                modifier = Modifier.weight(1f),
            )
        }

        FilledTonalButton(
            onClick = onNavigationClick,
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.filledPrimaryTonalButtonColors(),
            contentPadding = PaddingValues(8.dp),
        ) {
            NavigationButtonContent()
        }

        FilledTonalIconButton(
            onClick = onCustomerSupportClick,
            colors = IconButtonDefaults.filledPrimaryTonalIconButtonColors(),
            modifier = Modifier.testTag("customerSupportOnCardButton"),
        ) {
            CustomerServiceIconContent()
        }
    }
}

// Icon and one-line label of the navigation button, spaced like a standard Material button.
@Composable
private fun RowScope.NavigationButtonContent() {
    // The icon has no description because the text label beside it already names the button.
    Icon(imageVector = Icons.Rounded.Navigation, contentDescription = null)
    Spacer(Modifier.width(ButtonDefaults.IconSpacing))
    // A single line keeps the label from wrapping when the weighted button is narrow.
    Text(text = stringResource(R.string.label_navigation), maxLines = 1)
}

// The customer support icon; its description names the action, since the button shows no text.
@Composable
private fun CustomerServiceIconContent() {
    Icon(
        painter = painterResource(R.drawable.ic_customer_service),
        contentDescription = stringResource(R.string.label_customer_support),
    )
}
