/*
 * Chooses what a delivery card shows below its header, based on the card's expand state. When the
 * card is expanded, the order options come first, followed by the assistance action row. In every
 * other state, the terminal customer block comes first, followed by the same order options. Both
 * branches read the return-to-origin flag and pickup waiting time from the same delivery model.
 * The click callbacks are passed on unchanged, inside a start-aligned column whose children are 8
 * dp apart.
 */
package app.delivery.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdetia.delivery.proceed.DeliveryUiModel.LoadedDeliveryUiModel
import com.valdetia.delivery.proceed.components.DeliveryCardExpandState
import app.order.options.renderOrderOptions
import order.DrasaTia

/**
 * Only the collapsed branch reads onCallCustomerClick, onTerminalItemsShowcaseCompleted,
 * isTerminalCustomer, showTerminalItemsHint and isHintBubbleVisible. When the card is expanded,
 * these have no effect.
 */
@Composable
fun ExpandableDeliveryActions(
    expandState: DeliveryCardExpandState,
    delivery: LoadedDeliveryUiModel,
    onCallCustomerClick: () -> Unit,
    onCustomerSupportClick: () -> Unit,
    onNavigationClick: () -> Unit,
    onDrasaTiaClick: (DrasaTia) -> Unit,
    onTerminalItemsClick: () -> Unit,
    isTerminalCustomer: Boolean,
    onTerminalItemsShowcaseCompleted: () -> Unit,
    modifier: Modifier = Modifier,
    showTerminalItemsHint: Boolean = false,
    isHintBubbleVisible: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only EXPANDED takes this branch; any other expand state falls through to the terminal
        // customer layout.
        if (expandState == DeliveryCardExpandState.EXPANDED) {
            renderOrderOptions(
                showReturnToOrigin = delivery.hasReturnToOrigin,
                waitingTime = delivery.pickupWaitingTime
            )
            // The terminal items button appears only when the delivery model says it has one, not
            // based on isTerminalCustomer.
            DeliveryAssistanceActions(
                drasaTia = delivery.drasaTia,
                // The loading assistance button pulses until the courier has noticed it.
                isPulsing = !delivery.hasUserNoticedDrasaTia,
                showTerminalItems = delivery.hasTerminalItemsButton,
                onDrasaTiaClick = onDrasaTiaClick,
                onCustomerSupportClick = onCustomerSupportClick,
                onNavigationClick = onNavigationClick,
                onTerminalItemsClick = onTerminalItemsClick,
            )
        } else {
            // isTerminalCustomer enables the call button. The two hint flags control the intro
            // showcase and the hint bubble.
            TerminalCustomer(
                delivery = delivery,
                onCallCustomerClick = onCallCustomerClick,
                onDrasaTiaClick = onDrasaTiaClick,
                onTerminalItemsClick = onTerminalItemsClick,
                isCallButtonEnabled = isTerminalCustomer,
                onTerminalItemsShowcaseCompleted = onTerminalItemsShowcaseCompleted,
                showIntroShowcase = showTerminalItemsHint,
                isHintVisible = isHintBubbleVisible
            )
            // This renders the same order options as the expanded branch, but here they sit below
            // the terminal customer block.
            renderOrderOptions(
                showReturnToOrigin = delivery.hasReturnToOrigin,
                waitingTime = delivery.pickupWaitingTime
            )
        }
    }
}
