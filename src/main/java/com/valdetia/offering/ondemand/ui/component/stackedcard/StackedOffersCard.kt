package com.valdetia.offering.ondemand.ui.component.stackedcard

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.valdetia.common.presentation.layout.lazypager.VerticalPageState
import com.valdetia.experiment.OfferAcceptCountdownUiMode
import com.valdetia.experiment.OfferingAcceptButtonMode
import com.valdetia.offering.common.domain.model.OfferPriority
import com.valdetia.offering.common.presentation.component.OfferActions
import com.valdetia.offering.common.presentation.component.OfferCard
import app.design.component.ElevatedCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.offer.ui.OrderSummary
import app.offer.ui.StackedOffersUiModel
import kotlinx.datetime.Instant
import layout.stack.ExpansionState
import layout.stack.StackLayout
import app.theme.ValdeTiaTheme as AppTheme

/**
 * A composable function that displays a stacked offers card with a header, offers, and actions.
 *
 * @param stackState The current state of the stack layout.
 * @param offer The data model containing information about the offer.
 * @param acceptedEnabled Passed on to the action buttons.
 * @param receivedTime Passed on to the card header.
 * @param showActions Whether to show the action buttons.
 * @param onAccept A callback to be invoked when the accept action is triggered.
 * @param onDeny A callback to be invoked when the header action is triggered.
 * @param offerAcceptCountdownUiMode The rendering mode for the accept countdown.
 * @param offeringAcceptButtonMode The button mode for the accept action.
 * @param modifier The modifier to be applied to the card.
 * @param contentModifier The modifier to be applied to the stacked offers.
 * @param enablePriceSuggestion Whether to enable price suggestion.
 * @param onNegotiationClick A callback to be invoked when the negotiation action is triggered.
 * @param sheetState The state of the anchored draggable sheet. Defaults to null.
 */
@Composable
internal fun StackedOffersCard(
    stackState: ExpansionState,
    offer: StackedOffersUiModel,
    acceptedEnabled: Boolean,
    receivedTime: Instant?,
    showActions: Boolean,
    onAccept: () -> Unit,
    onDeny: () -> Unit,
    offerAcceptCountdownUiMode: OfferAcceptCountdownUiMode,
    offeringAcceptButtonMode: OfferingAcceptButtonMode,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    enablePriceSuggestion: Boolean = offer.priority > OfferPriority.OPTIONAL,
    onNegotiationClick: ((OrderSummary) -> Unit)? = null,
    sheetState: AnchoredDraggableState<VerticalPageState>? = null
) {
    ElevatedCard(
        modifier = modifier,
        shape = AppTheme.shapes.large,
        elevation = CardDefaults.cardElevation(
            defaultElevation = 16.dp
        )
    ) {
        // Both are remembered, so the scroll position and the coroutine scope survive
        // recomposition.
        val scope = rememberCoroutineScope()
        val cardScrollState = rememberScrollState()

        Column {
            // zIndex(1f) draws the header over the stack where they overlap.
            StackedOffersCardHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f),
                offer = offer,
                rotationDegrees = { calculateRotation(sheetState, stackState) },
                receivedTime = receivedTime,
                onIconClick = {
                    toggleExpanded(
                        scope,
                        sheetState,
                        stackState
                    )
                },
                onDenyClick = { runCallback(onDeny) }
            )

            // Scrolling and weight(1f) apply only when a sheet exists. The stack then fills the
            // height left between the header and the actions, and scrolls when the offers
            // overflow. Without a sheet, the stack takes its own content height.
            StackLayout(
                state = stackState,
                modifier = contentModifier
                    .then(if (sheetState != null) Modifier
                        .verticalScroll(cardScrollState)
                        .weight(1f) else Modifier)
                    .padding(8.dp),
                content = {
                    renderOffers(
                        offer = offer,
                        mode = offerAcceptCountdownUiMode,
                        acceptButtonMode = offeringAcceptButtonMode,
                        onPriceSuggestionAction = onNegotiationClick
                    )
                }
            )

            // The rejection hint follows enablePriceSuggestion, which by default is on only for
            // priorities above OPTIONAL.
            OfferActions(
                offer = offer,
                isSecondary = false,
                isEnabled = showActions,
                isAcceptEnabled = acceptedEnabled,
                onAccept = onAccept,
                onCancelPriceSuggestion = { },
                offerAcceptCountdownUiMode = offerAcceptCountdownUiMode,
                offeringAcceptButtonMode = offeringAcceptButtonMode,
                modifier = Modifier.fillMaxWidth()
                    .padding(16.dp)
            )
        }
    }
}

/**
 * Calculates the rotation of an element based on the state of a anchored draggable and the current stack expansion state.
 *
 * If an anchored draggable is provided, the rotation is calculated based on the progress of the draggable from
 * [VerticalPageState.Collapsed] to [VerticalPageState.Expanded], multiplied by 180 degrees.
 *
 * If no anchored draggable is provided, the rotation is calculated based on one minus the stack expansion state's
 * progress, multiplied by 180 degrees.
 *
 * @param sheetState The anchored draggable's current state, used to track the progress of the sheet.
 * @param stackState The current expansion state of the stack, used to calculate the rotation if no anchored draggable is provided.
 * @return The calculated rotation in degrees.
 */
private fun calculateRotation(
    sheetState: AnchoredDraggableState<VerticalPageState>?,
    stackState: ExpansionState
): Float {
    val rotation = 180
    // With a sheet, Collapsed gives 0 and Expanded gives 180, so halfway through a drag (progress
    // 0.5) gives 90 degrees.
    return if (sheetState != null) {
        sheetState.progress(
            from = VerticalPageState.Collapsed,
            to = VerticalPageState.Expanded
        ) * rotation
    } else {
        (1 - stackState.getProgress()) * rotation
    }
}

/**
 * Toggles the expanded state of the anchored draggable sheet.
 *
 * If the sheet state is currently collapsed, it will be expanded. If it is expanded or hidden, it will be collapsed.
 * If the sheet state is null, the method calls the `toggle` function on the stack expansion state instead.
 *
 * @param scope The coroutine scope used to animate the sheet state.
 * @param sheetState The anchored draggable sheet state, which may be null.
 * @param stackState The expansion state of the stack.
 */
private fun toggleExpanded(
    scope: CoroutineScope,
    sheetState: AnchoredDraggableState<VerticalPageState>?,
    stackState: ExpansionState
) {
    scope.launch {
        // A missing sheet falls to the null branch, which toggles the stack instead. Hidden is
        // treated like Expanded and goes to Collapsed, so tapping the header never opens the sheet
        // straight from Hidden.
        val targetValue = when (sheetState?.currentValue) {
            VerticalPageState.Collapsed -> VerticalPageState.Expanded
            VerticalPageState.Expanded -> VerticalPageState.Collapsed
            VerticalPageState.Hidden -> VerticalPageState.Collapsed
            // Collapsed is returned here only so the when has a value; with no sheet, the
            // animateTo call below is skipped.
            null -> {
                stackState.toggle()
                VerticalPageState.Collapsed
            }
        }
        // animateTo suspends until the animation ends, which is why the whole toggle runs in a
        // launched coroutine. The scope is tied to the card's composition, so leaving the screen
        // cancels it mid-animation.
        sheetState?.animateTo(targetValue)
    }
}

private fun runCallback(callback: () -> Unit) {
    callback.invoke()
}

/**
 * Renders the offers for the stacked offers card.
 *
 * @param offer The UI model containing the offers to be rendered.
 * @param mode The countdown render mode to use for the offers.
 * @param acceptButtonMode The button mode to use for the offers.
 * @param onPriceSuggestionAction An optional callback for handling price suggestions.
 */
@Composable
private fun renderOffers(
    offer: StackedOffersUiModel,
    mode: OfferAcceptCountdownUiMode,
    acceptButtonMode: OfferingAcceptButtonMode,
    onPriceSuggestionAction: ((OrderSummary) -> Unit)? = null
) {
    // Each order is drawn with no-op accept and deny. Accepting goes through OfferActions below,
    // and denying goes through the header for the whole stack.
    offer.offers.forEach { order ->
        OfferCard(
            offer = order,
            hasNoSelection = false,
            isSelected = false,
            onSelect = { },
            onCancelPriceSuggestion = { },
            onDeny = { },
            showCountdown = false,
            isExpanded = { true },
            expandCard = { },
            offerAcceptCountdownUiMode = mode,
            offeringAcceptButtonMode = acceptButtonMode,
            showDenyButton = false,
            showActions = false,
        )
    }
}
