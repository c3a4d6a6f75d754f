package com.valdetia.delivery.proceed.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import app.delivery.actions.ExpandableDeliveryActions
import app.delivery.components.DeliveryInvoicePaymentInformation
import app.delivery.components.LoadedDeliverySingletons
import app.delivery.components.OrderIdLabel
import app.design.component.ExpandCollapseIcon
import app.model3.Id
import app.terminals.route.DeliveryRouteUi
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.delivery.proceed.DeliveryAction
import com.valdetia.delivery.proceed.DeliveryUiModel.LoadedDeliveryUiModel
import com.valdetia.delivery.proceed.FillMerchandiseInfo
import com.valdetia.delivery.proceed.components.terminals.TerminalListFilter
import com.valdetia.delivery.proceed.isTerminalReachable
import com.valdetia.delivery.proceed.terminalAddress
import com.valdetia.delivery.proceed.terminalCode

/**
 * The card content of a running delivery: order id and earning, the route's terminals (only the
 * current one while collapsed), the terminal customer and assistance actions, the terminal's
 * payment message with its invoice link and, when the invoice is still to be filled, the bill
 * button. Taps are reported as delivery actions; the call and navigation taps go to the caller.
 */
@Composable
fun LoadedDelivery(
    delivery: LoadedDeliveryUiModel,
    sendEvent: (DeliveryAction) -> Unit,
    onTerminalClick: (DeliveryAction) -> Unit,
    onDrasaTiaClick: (DeliveryAction) -> Unit,
    onTerminalItemsShowcaseClick: () -> Unit,
    onCustomerSupportClick: () -> Unit,
    onCallCustomerClick: (String, String) -> Unit,
    expandFraction: () -> Float,
    onToggleExpand: () -> Unit,
    onTerminalInvoiceLinkClick: (String) -> Unit,
    onNavigationClick: () -> Unit,
    showNavigation: Boolean,
    showMerchandiseInvoiceButton: Boolean,
    showMerchandiseShowCase: Boolean,
    accessibilityDeliveryId: Id?,
    modifier: Modifier = Modifier,
) {
    // A fully open card counts as expanded; any other fraction is mapped as the card's drag state.
    val fraction = expandFraction()
    val expandState = if (fraction >= 1f) DeliveryCardExpandState.EXPANDED else DeliveryCardExpandState.fromOffset(fraction)
    val isExpanded = expandState == DeliveryCardExpandState.EXPANDED
    val currentTerminal = delivery.currentTerminal

    Column(
        modifier = modifier
            .padding(bottom = 8.dp)
            .semantics { accessibilityDeliveryId?.let { contentDescription = it.value } },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ExpandCollapseIcon(
            expandFraction = expandFraction,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = onToggleExpand,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OrderIdLabel(delivery.id.value)
            Spacer(Modifier.width(8.dp))
            Text(
                text = AnnotatedString.fromHtml(delivery.deliveryEarningHtml),
                modifier = Modifier.weight(1f),
                style = AppTheme.legacyTypography.titleMedium,
            )
        }
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))

        // Collapsed, only the terminal the courier is heading to is listed.
        DeliveryRouteUi(
            route = delivery.route,
            onTerminalClick = { terminal -> onTerminalClick(DeliveryAction.SelectTerminal(terminal)) },
            onCallCustomerClick = { terminalId -> onCallCustomerClick(delivery.id.value, terminalId.value) },
            selectedId = currentTerminal.id,
            showFlags = isExpanded,
            modifier = Modifier.padding(horizontal = 16.dp),
            filter = if (isExpanded) TerminalListFilter.ALL_TERMINALS else TerminalListFilter.ONLY_CURRENT_TERMINAL,
        )

        ExpandableDeliveryActions(
            expandState = expandState,
            delivery = delivery,
            onCallCustomerClick = { onCallCustomerClick(delivery.id.value, currentTerminal.id.value) },
            onCustomerSupportClick = onCustomerSupportClick,
            // Navigation is offered only while no terminal is selected on the map.
            onNavigationClick = { if (showNavigation) onNavigationClick() },
            onDrasaTiaClick = { onDrasaTiaClick(DeliveryAction.DrasaTiaViewed(delivery.id)) },
            onTerminalItemsClick = onTerminalItemsShowcaseClick,
            isTerminalCustomer = !currentTerminal.customerPhoneNumber.isNullOrBlank(),
            onTerminalItemsShowcaseCompleted = { sendEvent(DeliveryAction.TerminalItemsShowcased) },
            modifier = Modifier.padding(horizontal = 16.dp),
            showTerminalItemsHint = showMerchandiseShowCase,
            isHintBubbleVisible = delivery.shouldShowPickupCodeHint,
        )

        // The payment message of the current terminal, with its invoice link.
        if (delivery.isTerminalReachable) {
            DeliveryInvoicePaymentInformation(
                message = delivery.terminalCode,
                onButtonClick = { onTerminalInvoiceLinkClick(delivery.terminalAddress) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }

        // The bill of the current terminal is sent with the invoice data the terminal holds.
        if (showMerchandiseInvoiceButton) {
            FilledTonalButton(
                onClick = { sendEvent(FillMerchandiseInfo(delivery.id, currentTerminal)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                content = LoadedDeliverySingletons.loadedDeliveryLambda,
            )
        }
    }
}
