/*
 * Shows one delivery as an elevated card whose body depends on the concrete type of the delivery
 * model, and turns user actions into DeliveryAction events sent through eventSink or passed to the
 * caller's click callbacks. ProceedDeliveryCard wraps the content and also runs an effect that
 * opens the terminal invoice link whenever the UI state holds one. That link takes a round trip
 * through state. A click in the loaded content sends the parsed URI as an
 * OnTerminalInvoiceLinkClick action. Once the state carries the link, the effect opens it and then
 * sends the same action with null.
 */
package app.delivery.components

import android.net.Uri
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valdetia.common.presentation.navigation.OpeningUriEffect
import com.valdetia.delivery.proceed.DeliveryAction
import com.valdetia.delivery.proceed.DeliveryAction.DeliveryStatusChangeMessageShown
import com.valdetia.delivery.proceed.DeliveryAction.LoadDelivery
import com.valdetia.delivery.proceed.DeliveryAction.RefreshDelivery
import com.valdetia.delivery.proceed.DeliveryStatusChangedMessage
import com.valdetia.delivery.proceed.DeliveryStatusChangedMessage.DeliveryStatusChangeType.Cancelled
import com.valdetia.delivery.proceed.DeliveryStatusChangedMessage.DeliveryStatusChangeType.Delivered
import com.valdetia.delivery.proceed.DeliveryUiModel
import com.valdetia.delivery.proceed.DeliveryUiModel.CancelledDeliveryUiModel
import com.valdetia.delivery.proceed.DeliveryUiModel.DoneDeliveryUiModel
import com.valdetia.delivery.proceed.DeliveryUiModel.LoadedDeliveryUiModel
import com.valdetia.delivery.proceed.DeliveryUiModel.NotLoadedDeliveryUiModel
import com.valdetia.delivery.proceed.DeliveryUiModel.UnknownDeliveriesUiModel
import com.valdetia.delivery.proceed.OnTerminalInvoiceLinkClick
import com.valdetia.delivery.proceed.ProceedDeliveryUiState
import com.valdetia.delivery.proceed.components.FinishedDeliveryContent
import com.valdetia.delivery.proceed.components.LoadedDelivery
import com.valdetia.delivery.proceed.model.UnknownDeliveriesPlaceholder
import app.design.component.ElevatedCard
import dimens.LocalThemeColors
import app.model3.Id
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Entry point for the card. Most callbacks and expandFraction pass through unchanged to the
 * content. accessibilityDeliveryId and uiState only matter when the delivery is loaded.
 */
@Composable
internal fun ProceedDeliveryCard(
    delivery: DeliveryUiModel,
    uiState: ProceedDeliveryUiState,
    eventSink: (DeliveryAction) -> Unit,
    onTerminalClick: (DeliveryAction) -> Unit,
    onDrasaTiaClick: (DeliveryAction) -> Unit,
    onTerminalItemsClick: () -> Unit,
    onCustomerSupportClick: (id: Id?) -> Unit,
    onCallCustomerClick: (String, String) -> Unit,
    onNavigationClick: () -> Unit,
    expandFraction: () -> Float,
    onToggleExpand: () -> Unit,
    accessibilityDeliveryId: Id?,
    modifier: Modifier = Modifier
) {
    // The elevation comes from the level3 value of the LocalThemeColors composition local, so it
    // follows whatever theme is provided above this composable.
    ElevatedCard(
        modifier = modifier,
        shape = AppTheme.shapes.large,
        elevation = CardDefaults.elevatedCardElevation(LocalThemeColors.current.level3)
    ) {
        ProceedDeliveryCardContent(
            delivery = delivery,
            eventSink = eventSink,
            onTerminalItemsClick = onTerminalItemsClick,
            onCustomerSupportClick = onCustomerSupportClick,
            expandFraction = expandFraction,
            onToggleExpand = onToggleExpand,
            onTerminalClick = onTerminalClick,
            onDrasaTiaClick = onDrasaTiaClick,
            onNavigationClick = onNavigationClick,
            onCallCustomerClick = onCallCustomerClick,
            uiState = uiState,
            accessibilityDeliveryId = accessibilityDeliveryId
        )
    }
    // The property is read into a local value so that the null check below can smart-cast it for
    // the effect call. A property reached through uiState cannot always be smart-cast.
    val terminalInvoiceLink = uiState.onTerminalInvoiceLinkClick
    if (terminalInvoiceLink != null) {
        // The effect stays in composition only while the state holds a non-null link. After the
        // clearing action updates the state, the branch drops out and the effect leaves
        // composition.
        OpeningUriEffect(
            terminalInvoiceLink,
            onOpened = {
                // Clears the pending invoice link once it has been handled.
                eventSink(OnTerminalInvoiceLinkClick(null))
            }
        )
    }
}

/**
 * Chooses the card body from the type of the delivery model. Loaded deliveries get the full
 * interactive content. Not-loaded and unknown deliveries get a retry view. Done and cancelled
 * deliveries share the finished view and differ only in the status message they acknowledge.
 */
@Composable
private fun ProceedDeliveryCardContent(
    delivery: DeliveryUiModel,
    eventSink: (DeliveryAction) -> Unit,
    onTerminalClick: (DeliveryAction) -> Unit,
    onDrasaTiaClick: (DeliveryAction) -> Unit,
    onTerminalItemsClick: () -> Unit,
    onCustomerSupportClick: (id: Id?) -> Unit,
    onCallCustomerClick: (String, String) -> Unit,
    expandFraction: () -> Float,
    onToggleExpand: () -> Unit,
    onNavigationClick: () -> Unit,
    uiState: ProceedDeliveryUiState,
    accessibilityDeliveryId: Id?
) {
    // In the loaded branch, the support click is bound to this delivery's id, and the link string
    // is parsed with Uri.parse before being sent. Navigation is shown only while
    // uiState.selectedTerminal is null. A not-loaded delivery retries with LoadDelivery for its
    // own id and uses IntrinsicSize.Min height. Unknown deliveries have no real id, so they pass a
    // fixed id string and retry with RefreshDelivery using UnknownDeliveriesPlaceholder.id.
    // Dismissing a finished view sends DeliveryStatusChangeMessageShown with type Delivered, or
    // with Cancelled carrying the delivery's noticeMessage.
    when (delivery) {
        is LoadedDeliveryUiModel -> LoadedDelivery(
            delivery = delivery,
            sendEvent = eventSink,
            onTerminalClick = onTerminalClick,
            onDrasaTiaClick = onDrasaTiaClick,
            onTerminalItemsShowcaseClick = onTerminalItemsClick,
            onCustomerSupportClick = {
                onCustomerSupportClick(delivery.id)
            },
            onCallCustomerClick = onCallCustomerClick,
            expandFraction = expandFraction,
            onToggleExpand = onToggleExpand,
            onTerminalInvoiceLinkClick = { link ->
                eventSink(OnTerminalInvoiceLinkClick(uri = Uri.parse(link)))
            },
            onNavigationClick = onNavigationClick,
            showNavigation = uiState.selectedTerminal == null,
            showMerchandiseInvoiceButton = delivery.shouldShowMerchandiseInvoiceButton,
            showMerchandiseShowCase = uiState.shouldShowTerminalItemsShowcase,
            accessibilityDeliveryId = accessibilityDeliveryId
        )

        is NotLoadedDeliveryUiModel -> NotLoadedDelivery(
            isLoading = delivery.isLoading,
            id = delivery.id.value,
            onRefreshClick = {
                eventSink(LoadDelivery(delivery.id))
            },
            modifier = Modifier.height(IntrinsicSize.Min)
        )

        is UnknownDeliveriesUiModel -> NotLoadedDelivery(
            isLoading = delivery.isLoading,
            id = "     ",
            onRefreshClick = {
                eventSink(RefreshDelivery(id = UnknownDeliveriesPlaceholder.id))
            }
        )

        is DoneDeliveryUiModel -> FinishedDeliveryContent(
            id = delivery.id,
            terminals = delivery.terminals,
            onDismissRequest = {
                eventSink(
                    DeliveryStatusChangeMessageShown(
                        message = DeliveryStatusChangedMessage(
                            deliveryId = delivery.id,
                            type = Delivered
                        )
                    )
                )
            },
            expandFraction = expandFraction,
            onToggleExpand = onToggleExpand
        )

        is CancelledDeliveryUiModel -> FinishedDeliveryContent(
            id = delivery.id,
            terminals = delivery.terminals,
            onDismissRequest = {
                eventSink(
                    DeliveryStatusChangeMessageShown(
                        message = DeliveryStatusChangedMessage(
                            deliveryId = delivery.id,
                            type = Cancelled(delivery.noticeMessage)
                        )
                    )
                )
            },
            expandFraction = expandFraction,
            onToggleExpand = onToggleExpand
        )
    }
}
