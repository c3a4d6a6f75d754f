/*
 * Draws one delivery card and picks its body by the ProceedDelivery subtype, with corners that
 * shrink from 16dp to 0dp as the expand fraction grows. User actions in each body become
 * ProceedEvent values sent through eventSink, or are passed on to the navigation callbacks
 * unchanged. When uiState holds a uri, the card opens it through OpeningUriEffect and then sends
 * OpenLink(null). Click lambdas are remembered on the values they capture, so recomposition passes
 * the same instances until those inputs change.
 */
package com.valdetia.delivery.proceed.components

import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.valdetia.common.presentation.component.expandablepager.ExpandablePagerScaffoldState
import com.valdetia.common.presentation.component.expandablepager.clampedFraction
import com.valdetia.common.presentation.model.IdUiModel
import com.valdetia.common.presentation.navigation.OpeningUriEffect
import com.valdetia.delivery.proceed.ItemSelection
import com.valdetia.delivery.proceed.OpenLink
import com.valdetia.delivery.proceed.ProceedDelivery
import com.valdetia.delivery.proceed.ProceedEvent
import com.valdetia.delivery.proceed.ProceedUiState
import com.valdetia.design.theme.LocalCardElevation
import com.valdetia.design.theme.component.ValdeTiaElevatedCard

@Composable
internal fun ProceedDeliveryCard(
    delivery: ProceedDelivery,
    uiState: ProceedUiState,
    eventSink: (ProceedEvent) -> Unit,
    onTerminalClick: (IdUiModel) -> Unit,
    onDrasaTiaClick: (IdUiModel) -> Unit,
    onTerminalItemsClick: () -> Unit,
    onCustomerSupportClick: (IdUiModel) -> Unit,
    onNavigationClick: () -> Unit,
    expandFraction: () -> Float,
    onToggleExpand: () -> Unit,
    onShowPickupCodeHelp: () -> Unit,
    paddingValues: PaddingValues,
    state: ExpandablePagerScaffoldState,
    modifier: Modifier = Modifier
) {
    // Corners flatten out as the card expands.
    val fraction = expandFraction()
    // The fraction goes through clampedFraction before interpolating, so the radius comes from
    // that value and not the raw one. For example, if it yields 0.25, the radius is 16dp minus a
    // quarter of 16dp, which is 12dp.
    val animatedCornerRadius = lerp(16.dp, 0.dp, fraction.clampedFraction)

    // All four corners of the theme's medium shape are replaced with the animated radius. The
    // elevation comes from the LocalCardElevation composition local rather than a fixed value.
    ValdeTiaElevatedCard(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium.copy(CornerSize(animatedCornerRadius)),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = LocalCardElevation.current.defaultElevation
        )
    ) {
        // The body runs in the card's ColumnScope, so every branch below is laid out inside the
        // card's column.
        renderCardContent(
            delivery = delivery,
            uiState = uiState,
            eventSink = eventSink,
            onTerminalClick = onTerminalClick,
            onDrasaTiaClick = onDrasaTiaClick,
            onTerminalItemsClick = onTerminalItemsClick,
            onCustomerSupportClick = onCustomerSupportClick,
            onNavigationClick = onNavigationClick,
            expandFraction = expandFraction,
            onToggleExpand = onToggleExpand,
            onShowPickupCodeHelp = onShowPickupCodeHelp,
            paddingValues = paddingValues,
            state = state
        )
    }

    // The effect is composed only while uiState.uri is non-null. Its completion callback is keyed
    // on eventSink, so it keeps the same instance across recompositions until the sink changes.
    uiState.uri?.let { uri ->
        val onUriOpened = remember(eventSink) { { emitEmptyLink(eventSink) } }
        OpeningUriEffect(uri, onUriOpened)
    }
}

@Composable
private fun ColumnScope.renderCardContent(
    delivery: ProceedDelivery,
    uiState: ProceedUiState,
    eventSink: (ProceedEvent) -> Unit,
    onTerminalClick: (IdUiModel) -> Unit,
    onDrasaTiaClick: (IdUiModel) -> Unit,
    onTerminalItemsClick: () -> Unit,
    onCustomerSupportClick: (IdUiModel) -> Unit,
    onNavigationClick: () -> Unit,
    expandFraction: () -> Float,
    onToggleExpand: () -> Unit,
    onShowPickupCodeHelp: () -> Unit,
    paddingValues: PaddingValues,
    state: ExpandablePagerScaffoldState
) {
    when (delivery) {
        is ProceedDelivery.Terminal -> {
            // Only the Terminal and Assistance branches apply paddingValues; the Items row below
            // gets no modifier.
            val modifier = Modifier.padding(paddingValues)
            // Both flags depend only on whether the uiState fields are null, not on their
            // contents.
            val isTerminalStatusEmpty = uiState.terminalStatus == null
            val hasAssistance = uiState.assistance != null
            val isHighlighted = delivery.isHighlighted
            // This is keyed on delivery too, so a different terminal yields a new lambda that
            // reports that terminal's id.
            val onCustomerSupportLinkClick = remember(delivery, onCustomerSupportClick) {
                { onCustomerSupportClicked(onCustomerSupportClick, delivery) }
            }
            val onLinkClick = remember(eventSink) { { link: String -> onLinkClicked(eventSink, link) } }

            ProceedTerminalCard(
                terminal = delivery,
                eventSink = eventSink,
                onTerminalClick = onTerminalClick,
                onDrasaTiaClick = onDrasaTiaClick,
                onTerminalItemsClick = onTerminalItemsClick,
                onCustomerSupportClick = onCustomerSupportLinkClick,
                expandFraction = expandFraction,
                onToggleExpand = onToggleExpand,
                onLinkClick = onLinkClick,
                onNavigationClick = onNavigationClick,
                onShowPickupCodeHelp = onShowPickupCodeHelp,
                isTerminalStatusEmpty = isTerminalStatusEmpty,
                state = state,
                isHighlighted = isHighlighted,
                hasAssistance = hasAssistance,
                modifier = modifier
            )
        }

        is ProceedDelivery.Expandable -> {
            // Unlike the other branches, this one reads the fraction now instead of passing the
            // lambda on. The ready state therefore reflects the value at the time of this
            // composition.
            val readyState = ReadyToDeliveryState.from(DeliveryCardExpandState.from(expandFraction()))
            val onToggle = remember(delivery, eventSink) {
                { onDeliveryExpandClicked(eventSink, delivery) }
            }
            ReadyToDelivery(delivery, readyState, onToggle)
        }

        is ProceedDelivery.Assistance -> {
            val modifier = Modifier.padding(paddingValues)
            val id = delivery.id
            val image = delivery.image
            // The remember keys include delivery, so the captured id stays in step with the row
            // being shown.
            val onItem = remember(eventSink, delivery) { { onItemClicked(eventSink, delivery) } }
            DeliveryItemRow(
                id = id,
                image = image,
                state = state,
                onItemClick = onItem,
                expandFraction = expandFraction,
                onToggleExpand = onToggleExpand,
                modifier = modifier
            )
        }

        is ProceedDelivery.Items -> {
            // The same row composable as Assistance, but this click sends a detailed selection.
            val id = delivery.id
            val image = delivery.image
            val onOrder = remember(eventSink, delivery) { { onOrderDetailsClicked(eventSink, delivery) } }
            DeliveryItemRow(
                id = id,
                image = image,
                state = state,
                onItemClick = onOrder,
                expandFraction = expandFraction,
                onToggleExpand = onToggleExpand,
            )
        }
    }
}

/**
 * This is used as the OpeningUriEffect callback, sending OpenLink with a null uri after a uri is
 * opened.
 */
private fun emitEmptyLink(eventSink: (ProceedEvent) -> Unit) {
    eventSink(OpenLink(null))
}

private fun onCustomerSupportClicked(
    onCustomerSupportClick: (IdUiModel) -> Unit,
    delivery: ProceedDelivery.Terminal
) {
    // Only the terminal's id is passed on; the rest of the delivery stays here.
    onCustomerSupportClick(delivery.id)
}

private fun onOrderDetailsClicked(
    eventSink: (ProceedEvent) -> Unit,
    delivery: ProceedDelivery.Items
) {
    // The selection wraps delivery.details() in the ProceedDetailed kind, so the receiver gets the
    // details along with the id.
    eventSink(ProceedEvent.ItemSelected(ItemSelection(delivery.id, ItemSelection.Kind.ProceedDetailed(delivery.details()))))
}

private fun onLinkClicked(eventSink: (ProceedEvent) -> Unit, link: String) {
    // The link string is turned into a Uri here, so the event always carries a non-null Uri.
    // Uri.parse does not validate the string.
    eventSink(OpenLink(Uri.parse(link)))
}

private fun onDeliveryExpandClicked(
    eventSink: (ProceedEvent) -> Unit,
    delivery: ProceedDelivery.Expandable
) {
    // The whole delivery goes into the event, not just an id.
    eventSink(ProceedEvent.ExpandToggle(delivery))
}

private fun onItemClicked(
    eventSink: (ProceedEvent) -> Unit,
    delivery: ProceedDelivery.Assistance
) {
    // Assistance rows send the Default kind and no details, unlike the Items branch.
    eventSink(ProceedEvent.ItemSelected(ItemSelection(delivery.id, ItemSelection.Kind.Default)))
}
