package com.valdetia.offering.common.presentation.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.rounded.Event
import androidx.compose.material.icons.rounded.Replay
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.design.component.ElevatedCard
import app.domain.model.OfferDenyConfig
import app.icons2.BadgeContentList
import app.model3.Id
import app.offer.ui.MitaFenUiModel
import app.offer.ui.OfferUiModel
import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.themedColor
import com.valdetia.common.presentation.text.content
import com.valdetia.experiment.OfferAcceptCountdownUiMode
import com.valdetia.experiment.OfferingAcceptButtonMode

import delivery.model.TerminalUiModel

import kotlinx.datetime.Instant

import offering.R

import order.DrasaTia

/**
 * Terminals a collapsed card shows before the rest are revealed by expanding it.
 */
private const val COLLAPSED_TERMINAL_COUNT = 2

/**
 * The card of a single offer (on-demand or scheduled): the deny button, badges and price, the
 * scheduled date of a scheduled offer, the route, the order options, the cargo details and the
 * accept actions.
 *
 * @param offer The offer to show.
 * @param hasNoSelection True while no offer is being accepted; only then can this one be accepted.
 * @param isSelected True when this offer is the one being accepted; its accept button shows loading.
 * @param firstSeenInstant When the biker first saw the offer; the deny countdown starts from it.
 * @param onSelect Accepts the offer.
 * @param onCancelPriceSuggestion Cancels the biker's pending price suggestion.
 * @param onDeny Denies the offer.
 * @param showCountdown Whether the accept button may show the time left to accept.
 * @param isExpanded Whether the card shows its whole route.
 * @param isBiddingEnabled Whether the price suggestion guide is shown on the card.
 * @param onBiddingShowcased Called once the price suggestion guide has been shown.
 * @param expandCard Expands (or toggles) the card to show the whole route.
 * @param showDenyButton Whether the deny button is shown when the offer's deny config allows it.
 * @param isSecondary Whether the accept button is the secondary one, which accepts on its own
 * once the time to accept has run out.
 * @param onTerminalClick Called with a tapped terminal of the route.
 * @param onShowDrasaTia Opens the loading assistance of the offer.
 * @param onShowDetails Opens the details of the offer; a tap on the card calls it.
 * @param showActions Whether the accept actions are shown; a stack shows one set for all its offers.
 */
@Composable
fun OfferCard(
    offer: OfferUiModel,
    hasNoSelection: Boolean,
    isSelected: Boolean,
    firstSeenInstant: Instant? = null,
    onSelect: () -> Unit,
    onCancelPriceSuggestion: () -> Unit,
    onDeny: () -> Unit,
    showCountdown: Boolean,
    isExpanded: () -> Boolean,
    isBiddingEnabled: Boolean = false,
    onBiddingShowcased: () -> Unit = {},
    expandCard: () -> Unit,
    offerAcceptCountdownUiMode: OfferAcceptCountdownUiMode,
    offeringAcceptButtonMode: OfferingAcceptButtonMode,
    modifier: Modifier = Modifier,
    showDenyButton: Boolean = true,
    isSecondary: Boolean = false,
    onTerminalClick: ((TerminalUiModel) -> Unit)? = null,
    onShowDrasaTia: ((DrasaTia) -> Unit)? = null,
    onShowDetails: (() -> Unit)? = null,
    showActions: Boolean = true,
) {
    val expanded = isExpanded()
    val terminals = offer.terminals
    // A collapsed card shows the first terminals; the rest come with expanding the card.
    val shownTerminalCount =
        if (expanded) terminals.size else minOf(terminals.size, COLLAPSED_TERMINAL_COUNT)

    ElevatedCard(
        modifier = modifier,
        shape = ValdeTiaTheme.shapes.large,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (onShowDetails != null) Modifier.clickable(onClick = onShowDetails) else Modifier)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OfferCardHeader(
                offer = offer,
                showDenyButton = showDenyButton,
                firstSeenInstant = firstSeenInstant,
                onDeny = onDeny,
            )

            offer.remainingOffersBadge.label?.let { label ->
                Text(
                    text = label.text,
                    color = label.colors?.textColor?.themedColor ?: ValdeTiaTheme.colorScheme.onSurface,
                    style = ValdeTiaTheme.legacyTypography.labelMedium,
                )
            }

            if (offer.isForTest) {
                Text(
                    text = stringResource(R.string.label_receiving_test_offer),
                    style = ValdeTiaTheme.legacyTypography.labelMedium,
                    color = ValdeTiaTheme.colorScheme.primary,
                )
            }

            if (offer is MitaFenUiModel) {
                OfferSpecification(
                    specification = listOfNotNull(
                        offer.scheduledDate,
                        offer.scheduledTime,
                        offer.daysUntilScheduledDate?.content(),
                    ).joinToString(" · "),
                    icon = Icons.Rounded.Event,
                )
            }

            HorizontalDivider(color = ValdeTiaTheme.colorScheme.divider)

            ExpandedOfferTerminalList(
                terminals = terminals,
                itemsCount = shownTerminalCount,
                eventSink = onTerminalClick,
                isExpanded = expanded,
            )

            // The hidden part of the route is revealed by expanding the card.
            if (shownTerminalCount < terminals.size) {
                TextButton(onClick = expandCard) {
                    Text(text = stringResource(R.string.label_show_offer_details))
                }
            }

            OfferOptions(offer)

            offer.cargoDetails?.let { details ->
                CargoDetails(
                    details = details,
                    modifier = Modifier.pointerInput(Unit, OfferCardTapHandler),
                )
            }

            // The price suggestion guide shows while bidding is showcased on this card.
            AnimatedVisibility(visible = isBiddingEnabled, content = OfferCardKt2.suggestPriceLambda)
            LaunchedEffect(isBiddingEnabled) {
                if (isBiddingEnabled) onBiddingShowcased()
            }

            if (showActions) OfferActions(
                offer = offer,
                isSecondary = isSecondary,
                isEnabled = hasNoSelection,
                isAcceptEnabled = hasNoSelection,
                onAccept = onSelect,
                onCancelPriceSuggestion = onCancelPriceSuggestion,
                offerAcceptCountdownUiMode =
                    if (showCountdown) offerAcceptCountdownUiMode else OfferAcceptCountdownUiMode.Disabled,
                offeringAcceptButtonMode = offeringAcceptButtonMode,
                modifier = Modifier.fillMaxWidth(),
                eventSink = onShowDrasaTia,
                isLoading = isSelected,
            )
        }
    }
}

/**
 * The deny button (when the offer may be denied), the badges and the price of the offer.
 */
@Composable
private fun OfferCardHeader(
    offer: OfferUiModel,
    showDenyButton: Boolean,
    firstSeenInstant: Instant?,
    onDeny: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val denyConfig = offer.denyConfig
        if (showDenyButton && denyConfig is OfferDenyConfig.Enable) {
            // The deny button unlocks once the configured delay has passed since the offer was
            // first seen (or received, before it was seen).
            DenyOfferButton(
                expireTime = firstSeenInstant ?: offer.receivedTime,
                timeout = denyConfig.delay,
                onDenied = onDeny,
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        if (offer.badges.values.any { it.isNotEmpty() }) {
            BadgeContentList(
                badges = offer.badges,
                modifier = Modifier.weight(0.5f, fill = false),
            )
        }
        Text(
            text = AnnotatedString.fromHtml(offer.priceBadge.text),
            modifier = Modifier.weight(1f),
            color = offer.priceBadge.colors?.textColor?.themedColor ?: ValdeTiaTheme.colorScheme.onSurface,
            textAlign = TextAlign.End,
            style = ValdeTiaTheme.legacyTypography.headlineMedium,
        )
    }
}

/**
 * Return to origin and pickup waiting time, each shown only when the offer has it.
 */
@Composable
private fun OfferOptions(offer: OfferUiModel) {
    val waitingTime = offer.pickupWaitingTime
    if (!offer.isReturnToOriginRequired && waitingTime == null) return
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        if (offer.isReturnToOriginRequired) {
            OfferSpecification(
                specification = stringResource(R.string.label_return_to_origin),
                icon = Icons.Rounded.Replay,
            )
        }
        if (waitingTime != null) {
            OfferSpecification(
                specification = stringResource(R.string.label_waiting_time, waitingTime.content()),
                icon = Icons.Outlined.Schedule,
            )
        }
    }
}

/**
 * The loading placeholder of an offer card, drawn while the offer is not loaded yet.
 */
@Composable
fun offerCardPlaceholder(modifier: Modifier = Modifier) {
    ElevatedCard(
        modifier = modifier,
        shape = ValdeTiaTheme.shapes.large,
        content = OfferCardKt2.elevatedCardLambda,
    )
}
